/*
 * Handles two kinds of callback for the recharge screen. With kind 0 a string action closes the
 * activity, and a plain payment success refreshes the wallet first. Any other kind applies the
 * chosen payment method, reports it and rebuilds the recharge list.
 */
package app.recharge

import app.attribution.ReportManager
import api.ResultCallback
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity

/**
 * 充值事件处理器
 */
class RechargeEventHandler(
    private val activity: RechargeActivity,
    private val kind: Int,
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val action = result as String?
                if (action != null) {
                    // Null and unknown action strings are ignored and the screen stays open.
                    when (action) {
                        "dismiss_dialog" -> activity.finish()
                        "payment_success" -> {
                            activity.userViewModel.getWallet()
                            activity.finish()
                        }
                        "payment_vip_success" -> activity.finish()
                    }
                }

            }
            else -> {
                val methodBean = result as PayMethodTypeBean
                // Picking the method that is already active does nothing, so no duplicate
                // analytics event or list reload occurs.
                if (methodBean.payMethod != activity.payMethod) {
                    activity.payMethod = methodBean.payMethod
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            event_name = "payment_method_click",
                            event_type = 2,
                            paytype_id = activity.payMethod
                        )
                    )
                    // The reload comes last, after payMethod holds the new value.
                    activity.updateRechargeList()
                }
            }
        }
    }
}
