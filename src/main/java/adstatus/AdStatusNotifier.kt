package adstatus

import app.network.AdLoadCallback

/**
 * Tells an ad's listener what happened to the ad ("Load_Success", "Load_Failed", "AD_Show",
 * "AD_Click", "AD_Dismiss"): the status goes to the live event the waiting screen observes.
 */
object AdStatusNotifier {

    @JvmStatic
    fun post(callback: AdLoadCallback, status: String) = callback.post(status)

    @JvmStatic
    fun notifyStatus(callback: AdLoadCallback, status: String) = post(callback, status)

    @JvmStatic
    fun notifyFailure(callback: AdLoadCallback, status: String) = post(callback, status)
}
