package app.foryou

import app.attribution.ReportManager
import com.lorvoza.lang.movie.bean.AnalyticsBean

/** Analytics of the inbox: an opened message, by its jump type and record id. */
object Trackers {
    fun trackInboxRead(type: String, id: String) {
        ReportManager.uploadAnalytics(AnalyticsBean(eventName = "inbox_read", content = type, id = id))
    }
}
