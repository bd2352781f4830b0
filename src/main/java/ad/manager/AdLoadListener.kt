/*
 * Turns the ad SDK's reward-video, interstitial and banner listener callbacks for one AdEntity
 * into status strings, which AdStatusNotifier posts to an optional AdLoadCallback, and hands the
 * entity to d_2 helpers. Load success and failure are reported for all three formats. Click, show
 * and dismiss statuses are posted only for interstitials when adMode is not 1, and banner clicks
 * and shows go only to d_2. A reward-video load failure, an interstitial load failure in mode 1
 * and an interstitial show in any other mode also clear the entity's cached ad.
 */
package ad.manager

import app.network.AdLoadCallback
import adstatus.AdStatusNotifier
import app.ads.InterstitialAds
import app.context.AppUtils
import com.bumptech.glide.d_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.thinkup.banner.api.TUBannerListener
import com.thinkup.core.api.AdError
import com.thinkup.core.api.TUAdInfo
import com.thinkup.interstitial.api.TUInterstitialListener
import com.thinkup.rewardvideo.api.TURewardVideoListener

// Ad load listener with support for reward, interstitial, and banner types
class AdLoadListener(
    private val adEntity: AdEntity,
    private val callback: AdLoadCallback?,
    private val adMode: Int
) : TURewardVideoListener, TUInterstitialListener, TUBannerListener {

    // region Reward Ad Callbacks

    override fun onRewardedVideoAdLoaded() {
        // Each reward callback is logged against adUnitCode first, so the log records the event
        // even when no callback is attached.
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdLoaded")
        // The callback is optional; when it is null, only the logging and d_2 calls run and nobody
        // is told the outcome.
        if (callback != null) {
            AdStatusNotifier.post(callback, "Load_Success")
        }
        d_2.p(adEntity)
    }

    override fun onRewardedVideoAdFailed(error: AdError?) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdFailed:$error")
        if (callback != null) {
            AdStatusNotifier.post(callback, "Load_Failed")
        }
        val mainApp = AppUtils.application
        // With a null error, the template yields the text "null" rather than skipping the call.
        d_2.g(adEntity, "${error?.fullErrorInfo}")
        // Passes null to RewardAdLoader.cacheAd for this entity, the same step
        // AdManager.showRewardAd takes when it finds no ready ad.
        RewardAdLoader.cacheAd(adEntity, null)
    }

    /**
     * The playback callbacks are left empty because AdManager.showRewardAd sets a
     * RewardVideoListener on the ad before showing it, and that listener handles playback.
     */
    override fun onRewardedVideoAdPlayStart(atAdInfo: TUAdInfo?) {
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: TUAdInfo?) {
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, atAdInfo: TUAdInfo?) {
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: TUAdInfo?) {
    }

    override fun onReward(atAdInfo: TUAdInfo?) {
    }

    override fun onRewardedVideoAdClosed(atAdInfo: TUAdInfo?) {
    }

    // endregion

    // region Interstitial Ad Callbacks

    override fun onInterstitialAdLoaded() {
        // adMode picks the interstitial behaviour: mode 1 reports only load results and clears the
        // stored ad on a failed load, while other modes also report click, show and dismiss and
        // clear the stored ad once it shows.
        when (adMode) {
            1 -> {
                d_2.p(adEntity)
                val mainApp = AppUtils.application
                Thread.currentThread().name
                if (callback != null) {
                    AdStatusNotifier.post(callback, "Load_Success")
                }
            }
            else -> {
                d_2.p(adEntity)
                val mainApp = AppUtils.application
                if (callback != null) {
                    AdStatusNotifier.post(callback, "Load_Success")
                }
            }
        }
    }

    override fun onInterstitialAdLoadFail(error: AdError?) {
        when (adMode) {
            1 -> {
                val mainApp = AppUtils.application
                error?.printStackTrace()
                d_2.g(adEntity, "${error?.fullErrorInfo}")
                if (callback != null) {
                    AdStatusNotifier.post(callback, "Load_Failed")
                }
                // Only mode 1 removes the failed interstitial from InterstitialAds.interstitials
                // under this adUnitCode; the other branch leaves the entry as it is.
                InterstitialAds.interstitials[adEntity.adUnitCode] = null
            }
            else -> {
                val mainApp = AppUtils.application
                error?.printStackTrace()
                d_2.g(adEntity, "${error?.fullErrorInfo}")
                if (callback != null) {
                    AdStatusNotifier.post(callback, "Load_Failed")
                }
            }
        }
    }

    override fun onInterstitialAdClicked(atAdInfo: TUAdInfo) {
        when (adMode) {
            1 -> {
            }
            else -> {
                // atAdInfo is non-null in this signature, so networkName is read directly, unlike
                // the banner click handler.
                d_2.f(
                    adEntity,
                    atAdInfo.networkName
                )
                val mainApp = AppUtils.application
                if (callback != null) {
                    AdStatusNotifier.post(callback, "AD_Click")
                }
            }
        }
    }

    override fun onInterstitialAdShow(atAdInfo: TUAdInfo) {
        when (adMode) {
            1 -> {
            }
            else -> {
                // ecpm is scaled by 100 before it is passed on, for example 0.85 becomes 85.0.
                d_2.e(
                    adEntity,
                    atAdInfo.networkName,
                    atAdInfo.ecpm * 100
                )
                val mainApp = AppUtils.application
                Thread.currentThread().name
                if (callback != null) {
                    AdStatusNotifier.post(callback, "AD_Show")
                }
                // Once an interstitial has shown, its InterstitialAds.interstitials entry is set
                // to null, so the same object is not kept for a second show.
                InterstitialAds.interstitials[adEntity.adUnitCode] = null
            }
        }
    }

    override fun onInterstitialAdClose(atAdInfo: TUAdInfo?) {
        when (adMode) {
            1 -> {
            }
            else -> {
                val mainApp = AppUtils.application
                if (callback != null) {
                    AdStatusNotifier.post(callback, "AD_Dismiss")
                }
            }
        }
    }

    /**
     * Video start, end and error events are received but ignored in both modes.
     */
    override fun onInterstitialAdVideoStart(atAdInfo: TUAdInfo?) {
        when (adMode) {
            1 -> {
            }
            else -> {
            }
        }
    }

    override fun onInterstitialAdVideoEnd(atAdInfo: TUAdInfo?) {
        when (adMode) {
            1 -> {
            }
            else -> {
            }
        }
    }

    override fun onInterstitialAdVideoError(error: AdError?) {
        when (adMode) {
            1 -> {
            }
            else -> {
            }
        }
    }

    // endregion

    // region Banner Ad Callbacks

    override fun onBannerLoaded() {
        d_2.p(adEntity)
        if (callback != null) {
            AdStatusNotifier.post(callback, "Load_Success")
        }
    }

    /**
     * A banner failure posts before calling d_2.g, the reverse of the reward order, and clears no
     * cache.
     */
    override fun onBannerFailed(error: AdError?) {
        if (callback != null) {
            AdStatusNotifier.post(callback, "Load_Failed")
        }
        d_2.g(adEntity, "${error?.fullErrorInfo}")
    }

    override fun onBannerClicked(atAdInfo: TUAdInfo?) {
        // If atAdInfo is null, the network name passed on is the text "null".
        d_2.f(adEntity, "${atAdInfo?.networkName}")
    }

    override fun onBannerShow(atAdInfo: TUAdInfo?) {
        // A null atAdInfo falls back to an ecpm of 0.0, giving 0.0; otherwise 2.0 becomes 200.0.
        d_2.e(
            adEntity,
            "${atAdInfo?.networkName}",
            (atAdInfo?.ecpm ?: 0.0) * 100
        )
    }

    /**
     * Banner close and auto-refresh results are not reported to the callback.
     */
    override fun onBannerClose(atAdInfo: TUAdInfo?) {

    }

    override fun onBannerAutoRefreshed(atAdInfo: TUAdInfo?) {
    }

    override fun onBannerAutoRefreshFail(error: AdError?) {
    }

    // endregion

    // region Additional Ad Callbacks


    private fun onAdRewardInfo(tuAdInfo: TUAdInfo) {
    }

    private fun onAdLoadedInfo(tuAdInfo: TUAdInfo) {
    }


    private fun onAdLoadError(error: AdError) {
    }

    private fun onAdShowError(error: AdError) {

    }

    private fun onAdClickInfo(tuAdInfo: TUAdInfo) {
    }

    private fun onAdShowInfo(tuAdInfo: TUAdInfo) {
    }

    private fun onAdImpressionInfo(tuAdInfo: TUAdInfo) {
    }

    private fun onAdPlayInfo(tuAdInfo: TUAdInfo) {
    }

    private fun onAdCloseInfo(tuAdInfo: TUAdInfo) {
    }

    // endregion
}
