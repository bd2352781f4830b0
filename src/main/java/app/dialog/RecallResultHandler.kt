/*
 * Routes the results of the recall purchase steps. Type 0 takes a pre-order result and acts on the
 * dialog's popType, and any other type treats the result as a PayStatus. For popType 5 it
 * registers a second handler of type 1 before posting the order details, so the later payment
 * status comes back through this same class.
 */
package app.dialog

import api.ResultCallback
import app.attribution.BillingManager
import app.recharge.RechargePayManager
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.bean.PreOrderEntity

class RecallResultHandler(private val dialog: RecallDialog, private val type: Int) :
    ResultCallback {
    override fun onResult(result: Any?) {
        when (type) {
            0 -> { //生成订单日志返回
                // This is a nullable cast. Only the popType 5 branch dereferences it, and there it
                // must be non-null.
                val preOrder = result as PreOrderEntity?
                when (dialog.recommendBean.popType) {
                    3 -> { //回归奖励弹窗
                        // Refreshes the wallet, closes this dialog and opens RecallSuccessDialog
                        // with the same bean.
                        UserConfigs.loginServer.getWallet()
                        dialog.dismiss()
                        RecallSuccessDialog(dialog.mActivity, dialog.recommendBean).show()
                    }

                    4 -> { //赠送体验vip
                        // Same sequence as popType 3, except that membership info is refreshed
                        // instead of the wallet.
                        UserConfigs.loginServer.getMemberInfo()
                        dialog.dismiss()
                        RecallSuccessDialog(dialog.mActivity, dialog.recommendBean).show()
                    }

                    5 -> { //返回vip产品id，继续支付
                        val viewModel = RechargePayManager.rechargeViewModel
                        // The observer is registered before preOrderInfoDetails is posted below.
                        // It uses type 1, so the payment outcome takes the else branch.
                        RechargePayManager.observePreOrder(
                            dialog.mActivity,
                            RecallResultHandler(dialog, 1)
                        )
                        val membershipDiscountModel = dialog.recommendBean.membershipPromotionalOffers
                        // Without a discount offer nothing is posted, and this branch ends.
                        if (membershipDiscountModel != null) {
                            BillingManager.productType = membershipDiscountModel.id.toString()
                            val orderBean = membershipDiscountModel.buildProductOrderBean()
                            val orderInfoBean = orderBean.buildPreOrderBean(
                                preOrder!!.orderId,
                                preOrder.obfuscatedExternalAccountId,
                                preOrder.obfuscatedExternalProfileId
                            )
                            viewModel.preOrderInfoDetails.postValue(orderInfoBean)
                        }
                    }
                }
            }

            else -> { //支付成功日志返回
                // A failed payment leaves the dialog open. Success refreshes membership info and
                // closes it.
                if ((result as PayStatus).isSuccess) {
                    UserConfigs.loginServer.getMemberInfo()
                    dialog.dismiss()
                }
            }
        }
    }
}
