// Stand-in for the ThinkUp ad SDK's splash ad (com.thinkup.splashad.api.TUSplashAd): loadAd loads at
// once; showing adds an empty view to the container the code passes, then reports shown and dismissed
// to the listener set at that time.
package com.thinkup.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.thinkup.core.api.PlainAd;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUShowConfig;

public class TUSplashAd extends PlainAd {
    private TUSplashAdEZListener listener;

    public TUSplashAd(Context context, String placementId, TUSplashAdEZListener listener, int fetchAdTimeout) {
        super(placementId);
        this.listener = listener;
    }

    public void setAdListener(TUSplashAdEZListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show(Activity activity, ViewGroup container, View skipView, TUShowConfig config) {
        TUAdInfo info = new TUAdInfo(placementId);
        if (show(() -> {
            if (listener != null) listener.onAdShow(info);
        }, () -> {
            if (listener != null) listener.onAdDismiss(info, new TUSplashAdExtraInfo());
        })) {
            container.addView(new View(container.getContext()));
        }
    }
}
