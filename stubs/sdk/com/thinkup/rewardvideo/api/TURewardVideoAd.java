// Stand-in for the ThinkUp ad SDK's reward ad (com.thinkup.rewardvideo.api.TURewardVideoAd): loads at
// once; showing reports play start, play end, reward and close to the listener set at that time.
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.PlainAd;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUShowConfig;

public class TURewardVideoAd extends PlainAd {
    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(TURewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(() -> {
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public void show(Activity activity, TUShowConfig config) {
        TUAdInfo info = new TUAdInfo(placementId);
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
