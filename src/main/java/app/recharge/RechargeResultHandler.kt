/*
 * Reacts to payment results on the recharge screen. With kind 0 it takes a PayStatus, hides the
 * tracker and clears retention settings on success. Unless the package dialog was shown, it also
 * reports the success and refreshes what the purchase changed: the wallet for coupons, VIP info
 * for memberships, and otherwise the wallet plus the item list. Any other kind handles the VIP
 * info reply, which comes back through a new handler built with kind 1.
 */
package app.recharge

import api.ResultCallback
import app.adapter.VipHeaderAdapter
import app.ui.EventTracker
import com.android.billingclient.api.BillingClient
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayStatus
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity

/**
 * 充值结果处理器
 */
class RechargeResultHandler(
    private val activity: RechargeActivity,
    private val kind: Int
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (kind) {
            0 -> {
                val payStatus = result as PayStatus
                EventTracker.apply {
                    isActive = false
                    hide()
                }
                // Success clears retainConfig and resets packageLastShowTime to 0, both here when
                // isRetain is set and in the dialog branch below.
                if (activity.isRetain && payStatus.isSuccess) {
                    UserConfigs.retainConfig = null
                    UserConfigs.packageLastShowTime = 0L
                }
                e_2.a("Google支付回调状态：", payStatus.productType.toString())
                // When the package dialog was shown, only the retain settings are cleared; no
                // success report or refresh runs.
                if (activity.packageDialogShown) {
                    if (payStatus.isSuccess) {
                        UserConfigs.retainConfig = null
                        UserConfigs.packageLastShowTime = 0L
                    }
                } else if (payStatus.isSuccess) {
                    activity.viewModel.reportAnalytics(
                        AnalyticsBean(
                            action_type = ActionType.GOOGLE_RECHARGE_SUCCESS_120.number,
                            curpage_id = PageName.RECHARGE_PAGE.value,
                            product_id = activity.selectedGoodsId,
                            order_no = payStatus.orderid,
                            paytype_id = payStatus.payMethod
                        )
                    )
                    // subscribeMembershipType picks the refresh. COUPON refreshes the wallet and
                    // closes the screen, while MEMBER fetches VIP info whose reply arrives in the
                    // kind 1 branch.
                    if (payStatus.subscribeMembershipType == "COUPON") {
                        activity.userViewModel.getWallet()
                        activity.finish()
                    } else if (payStatus.subscribeMembershipType == "MEMBER") {
                        activity.userViewModel
                            .getVipMemberInfo(RechargeResultHandler(activity,1))
                    } else {
                        val orderId = payStatus.orderid
                        activity.userViewModel.getWallet()
                        // Subscriptions reload every recharge item; other products only rebuild
                        // the current list.
                        if (payStatus.productType == BillingClient.ProductType.SUBS) {
                            activity.viewModel.getAllRechargeItems()
                        } else {
                            activity.updateRechargeList()
                        }
                    }
                }
            }

            else -> {
                val isVip = result as Boolean?
                if (UserConfigs.vipMemberBean.isVip) {
                    activity.rechargeItemsAdapter.notifyItemChanged(0)
                }
                activity.finish()
            }
        }
    }
}
