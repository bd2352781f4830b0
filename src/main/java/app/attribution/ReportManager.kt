/*
 * Launches each report job as a coroutine in the scope held by failedCacheLazy, so callers return
 * at once. It also reads back the failed analytics events that are stored as JSON in MMKV.
 */
package app.attribution

import api.CooperationApiProvider
import api.ServiceProvider
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.AnalyticsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lorvoza.lang.utils.stroage.MmkvUtil
import app.text.ListType
import app.text.UrlUtils

object ReportManager {

    /**
     * This is created on first use from ServiceProvider(4). Every report method casts its value to
     * CoroutineScope.
     */
    val failedCacheLazy = lazy(ServiceProvider(4))

    fun getFailedAnalytics(): MutableList<AnalyticsBean>? {
        val str = MmkvUtil.getString("KEY_ANALYTICS_FAILER", "")
        // An empty or blank stored string gives null rather than an empty list. Otherwise Gson
        // parses the string as a list of AnalyticsBean.
        return if (str.isNullOrBlank()) {
            null
        } else {
            UrlUtils.gson.fromJson(str, ListType(AnalyticsBean::class.java))
        }
    }

    @JvmStatic
    fun uploadAnalytics(analyticsBean: AnalyticsBean) {
        (failedCacheLazy.value as CoroutineScope).launch {
            AnalyticsUploadJob(analyticsBean).run()
        }
    }

    fun reportError(code: Int, errorName: String, msg: String) {
        (failedCacheLazy.value as CoroutineScope).launch {
            ErrorReportJob(code, errorName, msg).run()
        }
    }

    fun reportRecharge(actionType: Int, rechargePosition: Int? = null) {
        (failedCacheLazy.value as CoroutineScope).launch {
            // The arguments are swapped here to match ActionReportJob's constructor, which takes
            // the recharge position first.
            ActionReportJob(rechargePosition, actionType).run()
        }
    }

    /** An event that a web page reports through its bridge, sent as the page gives it. */
    fun reportWeb(map: Map<String, Any>) {
        (failedCacheLazy.value as CoroutineScope).launch {
            try {
                CooperationApiProvider.getCooperationApi().reportEvent(map.toVersionParams())
            } catch (e: Exception) {
            }
        }
    }
}
