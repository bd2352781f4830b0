/*
 * Initializes the ad SDK after an EU traffic check, invoking the caller's callback once. A
 * 5-second timeout, an error, non-EU traffic or a data level other than 2 all lead straight to
 * makeCallBack. EU traffic at data level 2 shows a consent dialog first and proceeds when it is
 * dismissed. Every path calls ATSDK.init, and the hasAlreadyCallback guard lets only the first
 * callback through.
 */
package com.lorvoza.lang.movie.common

import com.anythink.core.api.ATGDPRConsentDismissListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.NetTrafficeCallback
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.ActivityStackManage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TopAdUtil {
    /**
     * Reset at the start of each initTopOnSdk call and set by the first makeCallBack.
     */
    var hasAlreadyCallback = false

    fun initTopOnSdk(callback: Callback<Void>) {
        hasAlreadyCallback = false
        // Falls back to the callback if the EU traffic check does not answer in time
        val timeoutJob = CoroutineScope(Dispatchers.IO).launch {
            // On this timeout path the callback runs on an IO thread rather than the SDK's
            // callback thread.
            delay(5_000)
            makeCallBack(callback)
        }
        ATSDK.checkIsEuTraffic(CommUtil.application, object : NetTrafficeCallback {
            override fun onErrorCallback(errorMsg: String) {
                makeCallBack(callback)
                timeoutJob.cancel()
            }

            override fun onResultCallback(isEU: Boolean) {
                if (isEU) {
                    // Only data level 2 triggers the consent dialog; other levels proceed
                    // directly.
                    if (ATSDK.getGDPRDataLevel(CommUtil.application) == 2) {
                        val activity = ActivityStackManage.currentActivity()
                        ATSDK.showGDPRConsentDialog(activity) {
                            handleConsentDismissed(callback, timeoutJob, it)
                        }
                    } else {
                        makeCallBack(callback)
                        timeoutJob.cancel()
                    }
                } else {
                    makeCallBack(callback)
                    timeoutJob.cancel()
                }
            }
        })
    }

    fun makeCallBack(callback: Callback<Void>) {
        ATSDK.init(
            CommUtil.application,
            "YOUR_TOPON_APP_ID",
            "YOUR_TOPON_APP_KEY"
        )
        // Synchronized because the timeout coroutine and the SDK callbacks can race. For example,
        // an error followed by the timeout still yields one callback.
        val shouldCall = synchronized(this) {
            val first = !hasAlreadyCallback
            hasAlreadyCallback = true
            first
        }
        if (shouldCall) {
            callback.onResult(null)
        }
    }

    /**
     * Proceeds the same way whatever consent choice the dismiss info carries.
     */
    private fun handleConsentDismissed(
        callback: Callback<Void>,
        job: Job,
        consentDismissInfo: ATGDPRConsentDismissListener.ConsentDismissInfo
    ) {
        makeCallBack(callback)
        job.cancel()
    }
}
