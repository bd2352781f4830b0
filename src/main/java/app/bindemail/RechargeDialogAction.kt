/*
 * Feeds the results of a RechargeLockDialog's data sources back into that dialog, with the
 * constructor's type choosing the branch. Type 0 lays out the ad-unlock panel from an
 * UnlockConfigEntity. Type 1 handles a tapped RechargeItemBean. Type 2 fills the pay-method row
 * from a list. Any other type takes a Boolean and switches the selection to pay method 1. Each
 * branch casts p1 to the type it expects, so each type must be paired with the matching value, or
 * a ClassCastException is thrown. The class reads and writes the dialog's binding, payMethod, flag
 * and view model directly.
 */
package app.bindemail

import android.view.View
import app.attribution.ReportManager
import app.adapter.ActionHandler
import app.dialog.CouponGuideDialog
import app.context.AppUtils
import app.recharge.RechargePayManager
import app.ui2.ResourceUtils
import ad.manager.AdManager
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity

class RechargeDialogAction constructor(private val dialog: RechargeLockDialog, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type){
            0->{
                // A null p1 skips the whole branch and leaves both panels unchanged.
                val entity = p1 as UnlockConfigEntity?
                entity?.let { et ->
                    dialog.binding?.let { binding->
                        if (et.rechargeUnlockEnable(dialog.sourceType) && AdManager.getAdEntity("StarShort_Play_Videounlock") != null) {
                            if (!et.isCanUnlock()) {
                                binding.unlockClUnable.visibility = View.VISIBLE
                                binding.unlockCl.visibility = View.GONE
                                // return@let leaves only the binding lambda, so the title and
                                // description below are not updated once the unable panel is
                                // shown.
                                return@let
                            }
                            binding.unlockClUnable.visibility = View.GONE
                            binding.unlockCl.visibility = View.VISIBLE
                            val todayTimes =
                                UserConfigs.getTodayUnlockTime(dialog.compilationsId)
                            // Example: with todayTimes 2 and watchAdNum 3, the resource text is
                            // followed by "(2/3)".
                            binding.tvUnlockTitle.text = ResourceUtils.j(
                                R.string.unlock_ad,
                                et.watchAdNum,
                                et.unlockEpisodicDramaNum
                            ) + "($todayTimes" + "/${et.watchAdNum})"
                            if (et.isNotLimit()){
                                binding.tvUnlockDesc.visibility = View.GONE
                            }
                            else{
                                binding.tvUnlockDesc.visibility =
                                    View.VISIBLE
                                // dailyUnlockTimes must be non-null whenever isNotLimit() is
                                // false. Example: 5 daily and 2 used appends 3.
                                binding.tvUnlockDesc.text =
                                    ResourceUtils.i(R.string.chances_today) + (et.dailyUnlockTimes!! - et.todayUnlockTimes)
                            }
                        } else {
                            binding.unlockCl.visibility = View.GONE
                            binding.unlockClUnable.visibility = View.GONE
                        }
                    }

                }
            }
            1->{
                val item = p1 as RechargeItemBean
                val retainPackage = item.isRetain
                // RechargePayResultListener reads this flag after payment and clears the retain
                // cache when it is set and the payment succeeds.
                dialog.flag = retainPackage
                if (item.isRecharge) {
                    val rechargeBean = item.rechargeBean
                    if (rechargeBean != null) {
                        // If the view model has a coupon guide for this product and pay method, it
                        // takes priority over paying.
                        val bean =
                            dialog.rechargeViewModel?.getCouponGuideBean(
                                rechargeBean.id,
                                rechargeBean.payMethod
                            )
                        if (bean != null) {
                            val couponRecharge = item.rechargeBean
                            if (couponRecharge != null) {
                                // The guide gets an ActionHandler built from this dialog, the
                                // guide bean and the item, with type 3.
                                CouponGuideDialog(
                                    dialog.activity,
                                    bean,
                                    couponRecharge,
                                    {},
                                    ActionHandler(dialog, bean, item, 3)
                                ).show()
                                ReportManager.uploadAnalytics(
                                    AnalyticsBean(eventName = "coupon_package_guide_show", type = 1)
                                )
                            }
                            // Whenever a guide bean exists, the tap ends here and no payment
                            // starts in this call.
                            return
                        }
                    }
                }
                // A third-party item with no jumpUrl does nothing.
                if (item.isThirdPay) {
                    if (item.jumpUrl != null) {
                        RechargePayManager.startRecharge(
                            item,
                            dialog.activity
                        )
                    }
                } else {
                    val payParams = item.buildProductOrderBean()
                    // If no order bean can be built, the tap does nothing. A missing templateId is
                    // sent as 0.
                    if (payParams != null) {
                        dialog.onRechargeClick(
                            payParams,
                            UserConfigs.vipMemberBean.vipInfo.packageId,
                            item.getPromotionalOffersConfigId(),
                            item.templateId ?: 0
                        )
                    }
                }
            }
            2->{
                // A null or empty list, or a dialog without a binding, falls through to the run
                // block, which hides the scroller.
                val list = p1 as List<PayMethodTypeBean>?
                dialog.binding?.takeIf { !list.isNullOrEmpty() }?.let { binding ->
                    binding.rechargePayTypeScroller.visibility = View.VISIBLE
                    // The first listed method becomes the selection each time a list arrives,
                    // replacing any earlier choice. It is set before bindPayMethods so the binding
                    // sees it.
                    list!!.firstOrNull()?.let { first ->
                        dialog.payMethod = first.payMethod
                    }
                    AppUtils.bindPayMethods(
                        list,
                        dialog.payMethod,
                        binding.rechargePayTypeContainer,
                        PayResultCallback(dialog, 0)
                    )
                    // Items are refreshed after payMethod changes so they reflect the new method.
                    dialog.refreshItems()
                } ?: run {
                    dialog.binding?.rechargePayTypeScroller?.visibility = View.GONE
                }
            }
            else->{
                p1 as Boolean
                // The lookup relies on the container's children being in the same order as the
                // view model's list. Example: methods [2, 1, 3] give index 1, so the second child
                // is clicked. Nothing happens if method 1 is missing or already selected.
                if (dialog.payMethod != 1) {
                    val methods = dialog.rechargeViewModel?.payMethodLiveData?.value
                    if (methods != null) {
                        val index = methods.indexOfFirst { bean -> bean.payMethod == 1 }
                        if (index != -1) {
                            dialog.binding?.let { binding ->
                                binding.rechargePayTypeContainer?.getChildAt(
                                    index
                                )?.performClick()
                            }
                        }
                    }
                }
            }
        }
    }
}
