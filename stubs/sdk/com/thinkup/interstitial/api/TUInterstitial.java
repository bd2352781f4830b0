// Stand-in for the ThinkUp ad SDK's interstitial ad (com.thinkup.interstitial.api.TUInterstitial):
// loads at once; showing reports shown and closed to the listener set at that time.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.PlainAd;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUShowConfig;

public class TUInterstitial extends PlainAd {
    private TUInterstitialListener listener;

    public TUInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(TUInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public void show(Activity activity, TUShowConfig config) {
        TUAdInfo info = new TUAdInfo(placementId);
        show(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
        }, () -> {
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
