/*
 * Posts analytics events to the error API and keeps each event in a saved failed list when the
 * reply is not 1 or the call fails.
 */
package com.lorvoza.lang.movie.model

import api.ErrorApi
import api.ErrorApiHolder
import app.attribution.ReportManager
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.AnalyticsBean
import storage.Router
import text.toJson2

open class ReportViewModel : BaseViewModel() {

    fun reportAnalytics(analyticsBean: AnalyticsBean) {
        // A missing actionType defaults to 900 before sending.
        if (analyticsBean.actionType == null) {
            analyticsBean.actionType = 900
        }
        makeCall<Int> {
            onRequest {
                (ErrorApiHolder.api.value as ErrorApi).reportProductAction(analyticsBean.toVersionParams())
            }
            onSuccess { result ->
                if (result == null || result != 1) {
                    //上报失败
                    saveFailed(analyticsBean)
                }
            }
            // A request that fails is stored the same way, so the event is not lost.
            onError { saveFailed(analyticsBean) }
        }
    }

    /**
     * Rebuilds the whole list from the earlier failures in ReportManager plus this event, then
     * overwrites the saved JSON, or saves an empty string if serialization returns null.
     */
    private fun saveFailed(analyticsBean: AnalyticsBean) {
        val tmpFailerCache = arrayListOf<AnalyticsBean>()
        if (!ReportManager.getFailedAnalytics().isNullOrEmpty()) {
            tmpFailerCache.addAll(ReportManager.getFailedAnalytics()!!)
        }
        tmpFailerCache.add(analyticsBean)
        Router.save(tmpFailerCache.toJson2() ?: "", "KEY_ANALYTICS_FAILER")
    }
}
