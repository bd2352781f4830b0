/*
 * Caches at most one rewarded video per ad unit code and shows it on demand. preLoadInit creates
 * and loads an ATRewardVideoAd and stores it with a timestamp; isAdReady and showVideoAd read that
 * cache, and an entry older than 30 minutes counts as expired. showVideoAd hands a ready ad to
 * realShowAd, which reports exposure, clicks, reward and closing to the AdCallback. When playback
 * starts, realShowAd clears the cache and preloads the next ad, and TopOnReportEvent receives each
 * lifecycle step along the way.
 */
package com.obvavex.base.googleads

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import app.attribution.ReportManager
import com.lorvoza.lang.movie.topad.AdCallback
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.ActivityStackManage

object TopOnRewardAdManager {
    const val TAG = "AdvertManagerTAG:TopOnRewardAdManager:"
    /**
     * Keyed by adUnitCode. A null value means there is no usable ad: it was never loaded, was
     * consumed by a show, or was dropped after a failure or expiry.
     */
    private var mapAdReward = mutableMapOf<String, ATRewardVideoAd?>()
    /**
     * Holds the time of the last setAd for that code. It is written even when the ad is set to
     * null, so it marks the last change rather than the end of a load.
     */
    private var mapAdTime = mutableMapOf<String, Long>()

    private fun realShowAd(
        mRewardVideoAd: ATRewardVideoAd,
        callback: AdCallback?,
        adEntity: AdEntity
    ) {

        // The listener below captures this flag and only onReward sets it, so
        // onRewardedVideoAdClosed reports whether this particular showing earned the reward.
        var isRewarded = false
        mRewardVideoAd.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdLoaded")
                TopOnReportEvent.fillADDoneReport(adEntity)
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdFailed:" + adError)

                CommUtil.logTest("toponErroronRewardedVideoAdFailed:" + adError)
                TopOnReportEvent.adFailed(adEntity, adError?.fullErrorInfo.toString())

            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdPlayStart")
                // Clearing the slot first lets preLoadInit pass its has-ad check, so the next ad
                // starts loading while this one plays.
                setAd(adEntity, null)
                preLoadInit(adEntity)
                val adSourceName = adInfo.networkName
                val adSourceId = adInfo.networkPlacementId

                // Exposure report, ecpm is scaled by 100
                TopOnReportEvent.adBaoGuang(
                    adEntity, adInfo.networkName, adInfo.ecpm * 100
                )
            }

            override fun onRewardedVideoAdPlayEnd(atAdInfo: ATAdInfo) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdPlayEnd")

            }

            override fun onRewardedVideoAdPlayFailed(adError: AdError?, adInfo: ATAdInfo?) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdPlayFailed")

                // A play failure reaches the caller as "Load_Failed", the same string a failed
                // load produces. A null adError becomes the text "null" in both report arguments.
                ReportManager.reportError(14, adError.toString(), adError?.code.toString())
                callback?.onResult("Load_Failed")

                val adSourceId = adInfo?.networkPlacementId
                TopOnReportEvent.baoGuangFailed(
                    adEntity,
                    adSourceId.toString(),
                    adError?.fullErrorInfo.toString(),
                    adInfo?.networkName.toString(),
                    if (adInfo != null)
                        adInfo.ecpm * 100
                    else
                        0.0
                )
            }

            override fun onRewardedVideoAdPlayClicked(atAdInfo: ATAdInfo) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdPlayClicked")

                TopOnReportEvent.adClicked(
                    adEntity,
                    atAdInfo.networkName
                )

            }

            override fun onReward(atAdInfo: ATAdInfo) {
                printLog(adEntity.adUnitCode, "onReward")
                isRewarded = true
                TopOnReportEvent.rewardEcpm(adEntity, atAdInfo.networkName)
            }

            override fun onRewardedVideoAdClosed(atAdInfo: ATAdInfo) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdClosed:" + isRewarded)
                callback?.onResult("AD_Close", isRewarded)
            }

        })
        val showConfig = ATShowConfig.Builder().scenarioId(adEntity.adUnitIdentifier).build()
        mRewardVideoAd.show(ActivityStackManage.currentActivity(), showConfig)
    }


    fun setAd(adEntity: AdEntity, atRewardVideoAd: ATRewardVideoAd?) {
        mapAdReward[adEntity.adUnitCode] = atRewardVideoAd
        mapAdTime[adEntity.adUnitCode] = System.currentTimeMillis()
    }

    fun isAdExpired(adEntity: AdEntity): Boolean {
        val loadTime: Long? = mapAdTime[adEntity.adUnitCode]
        val currentTime: Long = System.currentTimeMillis()
        // The ad counts as expired when nothing was ever stored, when the stamp is 0, or when at
        // least 1,800,000 ms (30 × 60 × 1000) have passed. For example, a stamp 29 minutes old is
        // still valid.
        val isTimeExpired: Boolean =
            loadTime == null || loadTime == 0L || currentTime - loadTime >= 30 * 60 * 1000  //广告缓存超过30分钟
        if (isTimeExpired) {
            CommUtil.logTest("${TAG}ad expired")
        }
        return isTimeExpired
    }

    /**
     * Returns true only for a cached ad that is unexpired, non-null and reported ready by the SDK
     * itself. As a side effect, an expired entry is set to null here, which also refreshes its
     * timestamp.
     */
    fun isAdReady(adEntity: AdEntity): Boolean {
        return if (!isAdExpired(adEntity)) {
            var ad: ATRewardVideoAd? = mapAdReward[adEntity.adUnitCode]
            if (ad == null) {
                false
            } else {
                ad.isAdReady
            }
        } else {
            setAd(adEntity, null)  //缓存过期了 把广告标记为null
            false
        }
    }

    fun preLoadInit(adEntity: AdEntity, callback: AdCallback? = null) {
        var ad: ATRewardVideoAd? = null
        // An unexpired cached ad ends the call early, and in that case callback is never invoked.
        // An expired ad is dropped and a new load follows.
        if (mapAdReward.containsKey(adEntity.adUnitCode) && mapAdReward[adEntity.adUnitCode] != null) {
            if (!isAdExpired(adEntity)) {
                printLog(adEntity.adUnitCode, "has ad not start load ")
                return
            } else {
                setAd(adEntity, null)
            }
        }

        ad =
            ATRewardVideoAd(CommUtil.application, adEntity.adUnitCode)

        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdLoaded")
                callback?.onResult("Load_Success")
                TopOnReportEvent.fillADDoneReport(adEntity)
            }

            override fun onRewardedVideoAdFailed(adError: AdError?) {
                printLog(adEntity.adUnitCode, "onRewardedVideoAdFailed:" + adError)
                callback?.onResult("Load_Failed")
                CommUtil.logTest("toponError:UNitID:" + adEntity.adUnitCode + "错误信息" + adError)
                TopOnReportEvent.adFailed(adEntity, adError?.fullErrorInfo.toString())
                // Clearing the slot after a failed load lets the next preLoadInit call start a new
                // load instead of returning early.
                setAd(adEntity, null)
            }

            override fun onRewardedVideoAdPlayStart(p0: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayEnd(p0: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayFailed(p0: AdError?, p1: ATAdInfo?) {
            }

            override fun onRewardedVideoAdClosed(p0: ATAdInfo?) {
            }

            override fun onRewardedVideoAdPlayClicked(p0: ATAdInfo?) {
            }

            override fun onReward(p0: ATAdInfo?) {
            }

        })

        TopOnReportEvent.getAD(adEntity)
        printLog(adEntity.adUnitCode, "start load")
        ad.load()
        // The ad is stored right after load() is called. Its 30-minute clock therefore starts at
        // request time, and isAdReady stays false until the SDK finishes loading.
        setAd(adEntity, ad)

    }

    fun printLog(code: String, content: String) {
        CommUtil.logTest(TAG + " adId:" + code + " : " + content)
    }

    fun showVideoAd(adEntity: AdEntity, callback: AdCallback?) {

        // A throttled tap returns without calling callback at all.
        if (!CommUtil.isClickable("TopOnFreeAdManager_showVideoAd")) {
            return
        }

        val mRewardVideoAd: ATRewardVideoAd? = mapAdReward[adEntity.adUnitCode]
        CommUtil.logTest("${TAG}isAdReady" + mRewardVideoAd?.isAdReady)
        // Only the SDK readiness flag is checked here, not expiry. A missing or unready ad yields
        // "Load_Failed" and clears the slot.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdReady) {
            realShowAd(mRewardVideoAd, callback, adEntity)
        } else {
            callback?.onResult("Load_Failed")
            setAd(adEntity, null)
        }
    }
}
