// Stand-in for the AnyThink ad SDK's reward ad (com.anythink.rewardvideo.api.ATRewardVideoAd): loads at
// once; showing reports play start, play end, reward and close to the listener set at that time.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.thinkup.core.api.PlainAd;

public class ATRewardVideoAd extends PlainAd {
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity, ATShowConfig config) {
        ATAdInfo info = new ATAdInfo(placementId);
        show(() -> {
            if (listener != null) listener.onRewardedVideoAdPlayStart(info);
        }, () -> {
            if (listener != null) listener.onRewardedVideoAdPlayEnd(info);
        }, () -> {
            if (listener != null) listener.onReward(info);
        }, () -> {
            if (listener != null) listener.onRewardedVideoAdClosed(info);
        });
    }
}
