// Stand-in for the AnyThink ad SDK's splash listener (com.anythink.splashad.api.ATSplashAdEZListener).
package com.anythink.splashad.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public abstract class ATSplashAdEZListener {
    public void onAdLoaded() {}

    public void onNoAdError(AdError error) {}

    public void onAdShow(ATAdInfo adInfo) {}

    public void onAdClick(ATAdInfo adInfo) {}

    public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo) {}
}
