/*
 * Turns ad lifecycle moments into analytics records. Each reporting method copies the same four
 * identifiers from an AdEntity into an AnalyticsBean: adUnitIdentifier as adInterstitialId,
 * adUnitCode as placementId, adType, and adUnitName as adId. It adds a fixed event name plus any
 * source, eCPM or error text, logs the bean as JSON under TAG, then passes it to
 * ReportManager.uploadAnalytics. The object keeps no state, so calls can come in any order; the
 * reward ad manager calls them from its load and show listeners.
 */
package com.obvavex.base.googleads

import com.lorvoza.lang.movie.bean.AnalyticsBean
import app.attribution.ReportManager
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.function.toJson

object TopOnReportEvent {
    val TAG = "TopOnReportEvent:"

    /**
     * Sends "ad_exposure". ad_ecpm is stored exactly as received, and the reward manager has
     * already multiplied the network eCPM by 100, so 1.25 arrives here as 125.0.
     */
    fun adBaoGuang(adEntity: AdEntity, ad_source: String, ad_ecpm: Double) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_exposure",
            ad_source = ad_source,
            ad_ecpm = ad_ecpm
        )
        // Logging comes first, so the test log shows the same bean that is then handed to the
        // uploader.
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)
    }


    /**
     * Sends "ad_populate_fail". Callers pass fullErrorInfo through toString(), so a null error
     * arrives here as the text "null".
     */
    fun adFailed(adEntity: AdEntity, error_result: String) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_populate_fail",
            error_result = error_result
        )
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)
    }

    fun adClicked(adEntity: AdEntity, ad_source: String) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_click",
            ad_source = ad_source
        )
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)

    }

    fun baoGuangFailed(
        adEntity: AdEntity,
        code_position: String,
        error_result: String,
        ad_source: String,
        ad_ecpm: Double
    ) {

    }

    /**
     * Sends "ad_populate" once a load succeeds.
     */
    fun fillADDoneReport(adEntity: AdEntity) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_populate"
        )
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)


    }

    /**
     * Sends "ad_request" just before a load starts, so each request can be paired with a later
     * populate or populate-fail event.
     */
    fun getAD(adEntity: AdEntity) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_request"
        )
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)

    }

    /**
     * Sends "ad_end_broadcast" with the network name when the player grants the reward.
     */
    fun rewardEcpm(adEntity: AdEntity, ad_source: String) {
        val analyticsBean = AnalyticsBean(
            adInterstitialId = adEntity.adUnitIdentifier,
            placementId = adEntity.adUnitCode,
            adType = adEntity.adType,
            adId = adEntity.adUnitName,
            event = "ad_end_broadcast",
            ad_source = ad_source
        )
        CommUtil.logTest(TAG + analyticsBean.toJson())
        ReportManager.uploadAnalytics(analyticsBean)
    }
}
