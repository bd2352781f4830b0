// Stand-in for the AnyThink ad SDK's splash ad (com.anythink.splashad.api.ATSplashAd): loadAd loads at
// once; showing adds an empty view to the container the code passes, then reports shown and dismissed
// to the listener set at that time.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATShowConfig;
import com.thinkup.core.api.PlainAd;

public class ATSplashAd extends PlainAd {
    private ATSplashAdEZListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdEZListener listener, int fetchAdTimeout) {
        super(placementId);
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdEZListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void show(Activity activity, ViewGroup container, View skipView, ATShowConfig config) {
        ATAdInfo info = new ATAdInfo(placementId);
        if (show(() -> {
            if (listener != null) listener.onAdShow(info);
        }, () -> {
            if (listener != null) listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        })) {
            container.addView(new View(container.getContext()));
        }
    }
}
