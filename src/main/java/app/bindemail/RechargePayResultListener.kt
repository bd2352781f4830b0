/*
 * Receives payment results for a RechargeLockDialog, with type choosing how they are handled. Type
 * 0 refreshes the coin balance label. Any other type treats the result as a PayStatus. For a
 * PayStatus, it hides EventTracker and clears the retain-package cache when the dialog's flag was
 * set and payment succeeded. It then answers through the dialog's resultCallback with a string. A
 * membership success refreshes member info and answers after one second. Other purchases report
 * analytics before answering. A failure of either kind answers "dismiss_dialog".
 */
package app.bindemail

import api.ResultCallback
import app.ui.EventTracker
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RechargePayResultListener constructor(private val dialog: RechargeLockDialog, private val type: Int) :
    ResultCallback {
    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                // Nothing is read from result. The cast only requires it to be null.
                result as Void?
                dialog.binding?.let {
                    // The label shows the total from UserConfigs.walletBean, not a value carried
                    // by the result.
                    it.tvKcoin.text = UserConfigs.walletBean.totalCoins.toString()
                }
            }
            else -> {
                result as PayStatus

                // The tracker is hidden before any branching, so this happens on both success and
                // failure.
                EventTracker.isActive = false
                EventTracker.hide()
                // 保留套餐,如果成功了,清除缓存
                if (dialog.flag) {
                    if (result.isSuccess) {
                        UserConfigs.retainConfig = null
                        // Resetting packageLastShowTime to 0 together with clearing retainConfig
                        // drops the retained offer after a successful purchase.
                        UserConfigs.packageLastShowTime = 0
                    }
                }
                if (result.subscribeMembershipType == "MEMBER") {
                    // 延迟1000毫秒后再返回
                    if (result.isSuccess) {
                        // The member-info request goes out first, and the success answer follows
                        // after the delay.
                        UserConfigs.loginServer.getMemberInfo()
                        // The scope is created here and not kept, so the one-second delay runs on
                        // the main dispatcher and then reports even if the dialog has closed.
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1000)
                            dialog.resultCallback?.onResult("payment_vip_success")
                        }
                    } else {
                        dialog.resultCallback?.onResult("dismiss_dialog")
                    }
                } else{
                    dialog.rechargeViewModel?.let {
                        // The analytics event is sent for both success and failure, before the
                        // callback, and carries the dialog's lastGoodsId and autoShown values.
                        it.reportAnalytics(
                            AnalyticsBean(
                                actionType = ActionType.GOOGLE_RECHARGE_SUCCESS_120.number,
                                sourceType = dialog.sourceType,
                                pageName = PageName.RECHARGE_DIALOG.value,
                                goodsId = dialog.lastGoodsId,
                                orderId = result.orderid,
                                compilationsId = UserConfigs.getCompilationsIdRecharge().toString(),
                                episodicId = UserConfigs.getEpisodicIdRecharge().toString(),
                                autoShown = dialog.autoShown
                            )
                        )
                    }
                    if (result.isSuccess) {
                        dialog.resultCallback?.onResult("payment_success")
                    } else {
                        dialog.resultCallback?.onResult("dismiss_dialog")
                    }
                }
            }
        }
    }
}
