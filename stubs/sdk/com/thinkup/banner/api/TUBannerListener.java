// Stand-in for the ThinkUp ad SDK's banner listener (com.thinkup.banner.api.TUBannerListener).
package com.thinkup.banner.api;

import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public interface TUBannerListener {
    void onBannerLoaded();

    void onBannerFailed(AdError error);

    void onBannerClicked(TUAdInfo adInfo);

    void onBannerShow(TUAdInfo adInfo);

    void onBannerClose(TUAdInfo adInfo);

    void onBannerAutoRefreshed(TUAdInfo adInfo);

    void onBannerAutoRefreshFail(AdError error);
}
