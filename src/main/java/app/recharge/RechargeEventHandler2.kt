/*
 * Routes recharge-screen callbacks to RechargeActivity, with kind choosing the branch and p1 cast
 * to the type that branch expects. Kind 0 handles a tapped RechargeItemBean: it may show a coupon
 * guide dialog, pass the order to RechargePayManager for third-party payment, or build an order
 * and call startCheckout. Kind 1 takes the list of payment methods, selects the first one, binds
 * the list into the pay-type container and refreshes the recharge list. Kind 2 switches the
 * selection to payment method 1 by clicking its view, and any other kind posts a task to the UI
 * thread.
 */
package app.recharge

import android.view.View
import app.attribution.ReportManager
import app.context.AppUtils
import app.dialog.CouponGuideDialog
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.VipSubscribeBean
import com.lorvoza.lang.movie.ui.recharge.RechargeActivity

class RechargeEventHandler2(
    val activity: RechargeActivity,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * A p1 of the wrong type for the kind throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        val activity = this.activity
        when (kind) {
            0 -> {
                val order = p1 as RechargeItemBean
                val canRetain = order.isRetain
                // isRetain is copied before any branching, so it is set even when the coupon guide
                // takes over.
                activity.isRetain = canRetain
                if (order.isRecharge) {
                    val rechargeBean = order.rechargeBean
                    if (rechargeBean != null) {
                        // When a coupon guide is available, show it instead of starting the payment
                        val mData: VipSubscribeBean? =
                            (activity.viewModel)?.getCouponGuideBean(rechargeBean.id, rechargeBean.payMethod)
                        // The guide appears only for a recharge item with a rechargeBean, and only
                        // when the view model returns a guide for that bean's id and payMethod.
                        if (mData != null) {
                            order.rechargeBean?.let { productOrderBean ->
                                CouponGuideDialog(
                                    activity,
                                    mData,
                                    productOrderBean,
                                    {}
                                ) { couponSelected ->
                                    // Confirming buys the coupon pack when it was picked, else the
                                    // coin pack that was tapped.
                                    val item = if (couponSelected == true) mData.getRechargeItem() else order
                                    item.buildProductOrderBean()?.let {
                                        activity.startCheckout(
                                            it,
                                            UserConfigs.vipMemberBean.vipInfo.packageId,
                                            item.getPromotionalOffersConfigId(),
                                            item.templateId ?: 0
                                        )
                                    }
                                }.show()
                                ReportManager.uploadAnalytics(
                                    AnalyticsBean(eventName = "coupon_package_guide_show", type = 2)
                                )
                            }
                            // Returning here skips the normal checkout below, so payment then
                            // starts only from the dialog's confirm callback.
                            return
                        }
                    }
                }
                // A third-party order goes to RechargePayManager only when jumpUrl is non-null;
                // without one the tap does nothing.
                if (order.isThirdPay) {
                    order.jumpUrl?.let {
                        RechargePayManager.startRecharge(order, activity)
                    }
                } else {
                    // If no product order can be built, the tap does nothing.
                    order.buildProductOrderBean()?.apply {
                        val packageId = UserConfigs.vipMemberBean.vipInfo.packageId
                        val promotionalOffersConfigId = order.getPromotionalOffersConfigId()
                        // A missing templateId is sent as 0.
                        val templateId = order.templateId?.toInt() ?: 0
                        activity.startCheckout(
                            this,
                            packageId,
                            promotionalOffersConfigId,
                            templateId
                        )
                    }
                }
            }
            1 -> {
                val ss = p1 as List<PayMethodTypeBean>?
                kotlin.run {
                    if (!ss.isNullOrEmpty()) {
                        activity.viewBinding.rechargePayTypeScroller.visibility = View.VISIBLE
                        // Each new list resets the selection to its first method, replacing any
                        // earlier choice.
                        ss.firstOrNull()?.let {
                            activity.payMethod = it.payMethod
                        }
                        AppUtils.bindPayMethods(
                            ss,
                            activity.payMethod,
                            activity.viewBinding.rechargePayTypeContainer,
                            RechargeEventHandler(activity, 1)
                        )
                        // The list is refreshed after payMethod has been updated.
                        activity.updateRechargeList()

                    } else {
                        // A null or empty list hides the pay-type row and leaves payMethod
                        // unchanged.
                        activity.viewBinding.rechargePayTypeScroller.visibility = View.GONE
                    }
                }

            }
            2 -> {
                kotlin.run {
                    // The cast only checks the type; the Boolean's value is not used.
                    p1 as Boolean
                    if (activity.payMethod != 1) {
                        activity.viewModel.payMethodLiveData.value?.apply {
                            // The list position is used as the child index in the container, so
                            // this relies on the views being in list order. For methods [3, 1, 2],
                            // index 1 is found and the second child is clicked.
                            val index: Int = indexOfFirst { it.payMethod == 1 }
                            // With no method 1 in the list, nothing is clicked.
                            if (index == -1) {
                                return@apply
                            } else {
                                activity.viewBinding.rechargePayTypeContainer.getChildAt(index)
                                    ?.performClick()
                            }
                        }
                    }

                }
            }
            else -> {
                p1 as Boolean
                activity.runOnUiThread(com.vungle.ads.internal.session.a_2(activity, 13))
            }
        }
    }
}
