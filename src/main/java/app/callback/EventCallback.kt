package app.callback

import com.appsflyer.attribution.AppsFlyerRequestListener
import com.blankj.utilcode.util.LogUtils

/** The answer to an AppsFlyer event log (kind 17): logs whether the event was sent. */
class EventCallback(
    val kind: Int,
    val eventType: String,
    val eventValue: Map<String, Any>
) : AppsFlyerRequestListener {

    override fun onSuccess() {
        LogUtils.d("AppsFlyer event sent: $eventType $eventValue")
    }

    override fun onError(code: Int, message: String) {
        LogUtils.d("AppsFlyer event failed: $eventType $code $message")
    }
}
