/*
 * Handles the reward-video callbacks during a show started by AdManager.showRewardAd, for one
 * entity, a shared BooleanRef reward flag and an optional AdLoadCallback. onReward sets the flag
 * and sends an ad_end_broadcast record to both EventTracker and ReportManager.
 * onRewardedVideoAdClosed then writes AD_Close with that flag into the callback's event, so the
 * receiver learns whether the reward was earned. When playback starts, the cached ad is cleared
 * and a new load is begun, and a playback failure is reported as Load_Failed.
 */
package ad.manager

import app.network.AdLoadCallback
import app.context.AppUtils
import com.bumptech.glide.d_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.model.SingleLiveEventWithRemove
import com.thinkup.core.api.AdError
import com.thinkup.core.api.TUAdInfo
import com.thinkup.rewardvideo.api.TURewardVideoListener
import app.ui.EventTracker
import app.attribution.ReportManager
import kotlin.jvm.internal.Ref

class RewardVideoListener(
    private val adEntity: AdEntity,
    private val rewarded: Ref.BooleanRef,
    private val callback: AdLoadCallback?
) : TURewardVideoListener {

    override fun onRewardedVideoAdLoaded() {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdLoaded")
        d_2.p(adEntity)
    }

    override fun onRewardedVideoAdFailed(error: AdError?) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdFailed:$error")
        val mainApp = AppUtils.application
        d_2.g(adEntity, "${error?.fullErrorInfo}")
    }

    override fun onRewardedVideoAdPlayStart(adInfo: TUAdInfo) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdPlayStart")
        // Once playback begins, null is passed to cacheAd and a new load for the same entity is
        // started, with no callback attached to it.
        RewardAdLoader.cacheAd(adEntity, null)
        RewardAdLoader.loadAd(adEntity, null)

        // ecpm is scaled by 100, for example 1.2 becomes 120.0.
        d_2.e(adEntity, adInfo.networkName, adInfo.ecpm * 100)
    }

    override fun onRewardedVideoAdPlayClicked(atAdInfo: TUAdInfo) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdPlayClicked")
        d_2.f(adEntity, atAdInfo.networkName)
    }

    override fun onRewardedVideoAdPlayEnd(atAdInfo: TUAdInfo) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdPlayEnd")
    }

    override fun onRewardedVideoAdPlayFailed(error: AdError?, atAdInfo: TUAdInfo?) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdPlayFailed")
        // A null error makes both text arguments the string "null".
        ReportManager.reportError(14, "$error", "${error?.code}")
        // Playback failure posts the same Load_Failed status as a load failure, so the receiver
        // sees no difference between the two.
        callback?.post("Load_Failed")

        val adSource = "${atAdInfo?.networkName}"
        val codePosition = "${atAdInfo?.networkPlacementId}"
        val errorResult = "${error?.fullErrorInfo}"
        atAdInfo?.ecpm
    }

    override fun onReward(atAdInfo: TUAdInfo) {
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onReward")
        // This flag is the only thing that marks the show as rewarded. If the ad closes without
        // onReward, AD_Close carries false.
        rewarded.element = true

        // The bean maps adUnitCode to placementId, adUnitIdentifier to adInterstitialId and
        // adUnitName to adId. The same instance goes to both trackers.
        val map = AnalyticsBean(
            eventName = "ad_end_broadcast",
            placementId = adEntity.adUnitCode,
            adInterstitialId = adEntity.adUnitIdentifier,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            ad_source = atAdInfo.networkName
        )
        val mainApp = AppUtils.application
        EventTracker.track(map)
        ReportManager.uploadAnalytics(map)
    }

    override fun onRewardedVideoAdClosed(atAdInfo: TUAdInfo) {
        // The logged text ends with the flag, for example "onRewardedVideoAdClosed:true".
        RewardAdLoader.logAdEvent(adEntity.adUnitCode, "onRewardedVideoAdClosed:${rewarded.element}")
        if (callback != null) {
            // Unlike the AdStatusNotifier.post path, this assigns the value of the callback's
            // remove event directly. If remove is null, nothing is delivered.
            val event = callback.remove as SingleLiveEventWithRemove<AdStatus>?
            event?.value = AdStatus("AD_Close", rewarded.element)
        }
    }
}
