package adstatus

import api.ResultCallback
import com.lorvoza.lang.movie.bean.AdStatus

/**
 * Tells an ad's listener what happened to the ad ("Load_Success", "Load_Failed", "AD_Show",
 * "AD_Click", "AD_Dismiss"): the listener gets it as an [AdStatus].
 */
object AdStatusNotifier {

    @JvmStatic
    fun post(callback: ResultCallback, status: String) {
        callback.onResult(AdStatus(status))
    }

    @JvmStatic
    fun notifyStatus(callback: ResultCallback, status: String) = post(callback, status)

    @JvmStatic
    fun notifyFailure(callback: ResultCallback, status: String) = post(callback, status)
}
