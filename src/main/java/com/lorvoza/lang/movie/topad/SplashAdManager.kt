/*
 * Loads and shows TopOn splash ads, holding one ATSplashAd per ad unit code in a shared map.
 * loadSplash creates, stores and loads the ad; showSplash passes it to realShowSplash only when it
 * is ready, which swaps in a new listener and displays it. Callers get status strings through
 * AdCallback. Clearing the entry on load failure or on show lets the next loadSplash for that unit
 * proceed.
 */
package com.lorvoza.lang.movie.topad

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATShowConfig
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdEZListener
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.lorvoza.lang.movie.utils.CommUtil
import com.obvavex.base.googleads.AdEntity
import com.obvavex.base.googleads.TopOnReportEvent
import java.util.LinkedHashMap

object SplashAdManager {
    const val TAG = "AdvertManagerTAG:SplashAdManager:"

    // Splash ads keyed by ad unit code; an entry is cleared once the ad fails to load or is shown
    private val mapAdSplash: MutableMap<String, ATSplashAd?> = LinkedHashMap()

    /**
     * Returns null both for a unit never loaded and for one whose entry was cleared to null, so
     * callers treat the two alike.
     */
    private fun getSplashAd(adEntity: AdEntity): ATSplashAd? {
        return if (mapAdSplash.containsKey(adEntity.adUnitCode)) {
            mapAdSplash[adEntity.adUnitCode]
        } else null
    }

    /**
     * True only for a stored ad the SDK reports ready; a pending load or a cleared entry gives
     * false.
     */
    fun hasAd(adEntity: AdEntity): Boolean {
        val splashAd = getSplashAd(adEntity)
        return splashAd != null && splashAd.isAdReady
    }

    fun loadSplash(
        adEntity: AdEntity,
        callback: AdCallback? = null
    ) {
        // An entry that is still loading or already ready blocks a second load for the same unit,
        // which is reported as Load_Failed.
        val splashAd = getSplashAd(adEntity)
        if (splashAd != null) {
            callback?.onResult("Load_Failed")
            return
        }
        // Built on the application context; the activity is supplied only at show time in
        // realShowSplash.
        val context = CommUtil.application
        val defaultAd = ATSplashAd(context, adEntity.adUnitCode, object : ATSplashAdEZListener() {
            override fun onAdLoaded() {
                TopOnReportEvent.fillADDoneReport(adEntity)
                CommUtil.logTest("${TAG}onAdLoaded")
                callback?.onResult("Load_Success")
            }

            override fun onNoAdError(adError: AdError?) {
                CommUtil.logTest("${TAG}onAdError:${adError?.printStackTrace()}")
                TopOnReportEvent.adFailed(adEntity, adError?.fullErrorInfo.toString())
                callback?.onResult("Load_Failed")
                // Clearing the entry lets a later loadSplash retry this unit.
                mapAdSplash[adEntity.adUnitCode] = null
            }

            override fun onAdShow(entity: ATAdInfo?) {
                CommUtil.logTest("${TAG}onAdShow")
            }

            override fun onAdClick(entity: ATAdInfo?) {
                CommUtil.logTest("${TAG}onAdClick")
            }

            override fun onAdDismiss(entity: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                CommUtil.logTest("${TAG}onAdDismiss")
            }
        }, 6000)
        // Stored before loadAd() so that a failure callback clears this entry rather than being
        // overwritten by it, even if failure is reported during the call.
        mapAdSplash[adEntity.adUnitCode] = defaultAd
        CommUtil.logTest("${TAG}load ad : ${adEntity.adUnitIdentifier}")
        TopOnReportEvent.getAD(adEntity)
        defaultAd.loadAd()
    }

    fun realShowSplash(
        container: ViewGroup,
        activity: Activity,
        atSplashAd: ATSplashAd,
        adEntity: AdEntity,
        callback: AdCallback?
    ) {
        val config = ATShowConfig.Builder().scenarioId(adEntity.adUnitIdentifier).build()
        // Replaces the listener set in loadSplash, so from here on only this callback hears events
        // and any load callback passed earlier gets nothing further.
        atSplashAd.setAdListener(object : ATSplashAdEZListener() {
            override fun onAdLoaded() {
                TopOnReportEvent.fillADDoneReport(adEntity)
                CommUtil.logTest("${TAG}onAdLoaded2")
                callback?.onResult("Load_Success")
            }

            override fun onNoAdError(adError: AdError?) {
                CommUtil.logTest("${TAG}onAdError2:${adError?.printStackTrace()}")
                TopOnReportEvent.adFailed(adEntity, adError?.fullErrorInfo.toString())
                callback?.onResult("Load_Failed")
            }

            override fun onAdShow(adInfo: ATAdInfo) {
                // The value reported is the eCPM times 100, e.g. an ecpm of 1.5 is sent as 150.0.
                TopOnReportEvent.adBaoGuang(adEntity, adInfo.networkName, adInfo.ecpm * 100)
                CommUtil.logTest("${TAG}onAdShow2")
                callback?.onResult("AD_Show")
                // A shown ad is never offered again; the next show needs a fresh loadSplash.
                mapAdSplash[adEntity.adUnitCode] = null
            }

            override fun onAdClick(adInfo: ATAdInfo) {
                TopOnReportEvent.adClicked(adEntity, adInfo.networkName)
                CommUtil.logTest("${TAG}onAdClick2")
                callback?.onResult("AD_Click")
            }

            override fun onAdDismiss(entity: ATAdInfo?, p1: ATSplashAdExtraInfo?) {
                CommUtil.logTest("${TAG}onAdDismiss2")
                callback?.onResult("AD_Dismiss")
            }
        })
        CommUtil.logTest("${TAG}show ad : ${adEntity.adUnitIdentifier}")
        atSplashAd.show(activity, container, null, config)
    }

    fun showSplash(
        container: ViewGroup,
        activity: Activity,
        adEntity: AdEntity,
        callback: AdCallback?
    ) {
        // A missing entry and an ad not yet ready both end as Load_Failed, so the caller still
        // gets one status but no show attempt.
        val splashAd = getSplashAd(adEntity)
        if (splashAd != null) {
            if (splashAd.isAdReady) {
                realShowSplash(
                    container, activity, splashAd, adEntity, callback
                )
            } else {
                callback?.onResult("Load_Failed")
            }
        } else {
            callback?.onResult("Load_Failed")
        }
    }
}
