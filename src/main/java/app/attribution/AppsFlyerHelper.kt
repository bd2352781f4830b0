/*
 * Holds shared handles for the AppsFlyer SDK, Play services availability and the install referrer
 * client, and sends events to AppsFlyer with an EventCallback.
 */
package app.attribution

import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.GoogleApiAvailability
import app.callback.EventCallback
import app.ui2.ResourceUtils

object AppsFlyerHelper {
    // 获取 Google Play 服务可用性实例
    val googleApiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()


    /**
     * Must be assigned before AttributionManager reads it in its referrer callback, because
     * reading a lateinit too early throws.
     */
    lateinit var referrerClient: InstallReferrerClient


    val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    fun logEvent(eventType: String, eventValue: HashMap<String, Any>) {
        appsFlyerLib.logEvent(ResourceUtils.application.applicationContext, eventType, eventValue, EventCallback(17, eventType, eventValue))
    }
}
