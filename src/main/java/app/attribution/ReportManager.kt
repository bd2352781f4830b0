package app.attribution

import api.ServiceProvider
import com.lorvoza.lang.movie.bean.AnalyticsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.lorvoza.lang.utils.stroage.MmkvUtil
import app.text.ListType
import app.text.UrlUtils

object ReportManager {

    val failedCacheLazy = lazy(ServiceProvider(4))

    fun getFailedAnalytics(): MutableList<AnalyticsBean>? {
        val str = MmkvUtil.getString("KEY_ANALYTICS_FAILER", "")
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

    fun reportError(errorType: Int, reportType: String, description: String) {
        (failedCacheLazy.value as CoroutineScope).launch {
            ErrorReportJob(errorType, reportType, description).run()
        }
    }

    fun reportRecharge(actionType: Int) {
        (failedCacheLazy.value as CoroutineScope).launch {
            ActionReportJob(null, actionType).run()
        }
    }
}
