// Stand-in for the ThinkUp ad SDK's banner (com.thinkup.banner.api.TUBannerView): an empty view that
// the code places in its container. loadAd loads at once; the first time the loaded banner is attached
// to a window it reports shown. destroy drops the listener and the loaded ad.
package com.thinkup.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.thinkup.core.api.PlainAd;
import com.thinkup.core.api.TUAdInfo;

public class TUBannerView extends FrameLayout {
    private String placementId;
    private TUBannerListener listener;
    private boolean loaded;
    private boolean shown;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(TUBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        PlainAd.MAIN.post(() -> {
            loaded = true;
            shown = false;
            if (listener != null) listener.onBannerLoaded();
            if (isAttachedToWindow()) reportShown();
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (!loaded || shown) return;
        shown = true;
        if (listener != null) listener.onBannerShow(new TUAdInfo(placementId));
    }
}
