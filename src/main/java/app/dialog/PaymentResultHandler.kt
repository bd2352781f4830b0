/*
 * Routes a payment result String to a callback by type: type 0 clears ResultHelper.feedbackShowing
 * and forwards null, while any other type forwards the string and then calls
 * RetainBanner.onPaymentSuccess for "payment_success" or otherwise makes the banner visible and
 * shows it.
 */
package app.dialog

import android.view.View
import app.attribution.RetainBanner
import app.events.ResultHelper
import api.ResultCallback

class PaymentResultHandler(
    private val callback: ResultCallback?,
    private val type: Int,
) :
    ResultCallback {
    override fun onResult(result: Any?) {
        val payRet = result as String?
        when (type) {
            0 -> {
                ResultHelper.feedbackShowing = false
                callback?.onResult(null)
            }
            else -> {
                callback?.onResult(payRet)
                if (payRet == "payment_success") {
                    RetainBanner.onPaymentSuccess()
                } else {
                    RetainBanner.bannerView!!.visibility = View.VISIBLE
                    RetainBanner.showBanner()
                }
            }
        }
    }
}
