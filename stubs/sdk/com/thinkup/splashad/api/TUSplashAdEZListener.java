// Stand-in for the ThinkUp ad SDK's splash listener (com.thinkup.splashad.api.TUSplashAdEZListener).
package com.thinkup.splashad.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public abstract class TUSplashAdEZListener {
    public void onAdLoaded() {}

    public void onNoAdError(AdError error) {}

    public void onAdShow(TUAdInfo adInfo) {}

    public void onAdClick(TUAdInfo adInfo) {}

    public void onAdDismiss(TUAdInfo adInfo, TUSplashAdExtraInfo extraInfo) {}
}
