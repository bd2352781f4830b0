/*
 * Uploads one analytics event. When the server does not answer with data equal to 1, it appends
 * the event to the JSON list of failed events kept in MMKV under KEY_ANALYTICS_FAILER.
 */
package app.attribution

import api.ErrorApi
import api.ErrorApiHolder
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.utils.stroage.MmkvUtil
import app.text.UrlUtils

class AnalyticsUploadJob(private val bean: AnalyticsBean) {

    suspend fun run() {
        try {
            // An event with no action type is sent with the default 900.
            if (bean.actionType == null) {
                bean.actionType = 900
            }
            UrlUtils.toJson2(bean)
            val data = try {
                (ErrorApiHolder.api.value as ErrorApi).reportProductAction(bean.toVersionParams())
                    .data as Int?
            } catch (e: Exception) {
                null
            }
            if (data == null || data != 1) {
                // Append this event to the stored failed events
                synchronized(ReportManager) {
                    val list = mutableListOf<AnalyticsBean>()
                    val failedList = ReportManager.getFailedAnalytics()
                    if (!failedList.isNullOrEmpty()) {
                        list.addAll(ReportManager.getFailedAnalytics()!!)
                    }
                    list.add(bean)
                    val str = UrlUtils.toJson2(list)
                    MmkvUtil.put("KEY_ANALYTICS_FAILER", str ?: "")
                }
            }
        } catch (e: Exception) {
        }
    }
}
