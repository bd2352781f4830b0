package com.lorvoza.lang.movie.common

import app.attribution.AppsFlyerHelper
import app.ui2.ResourceUtils

/**
 * The app's attribution through AppsFlyer: the install's AppsFlyer id (sent with every request)
 * and the events it logs.
 */
object AttributeInit {
    val appsFlyerId: String
        get() = AppsFlyerHelper.appsFlyerLib.getAppsFlyerUID(ResourceUtils.application) ?: ""

    fun aFLogEvent(eventType: String, eventValue: HashMap<String, Any>) {
        AppsFlyerHelper.logEvent(eventType, eventValue)
    }
}
