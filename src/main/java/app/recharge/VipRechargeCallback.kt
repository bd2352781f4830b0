/*
 * Handles four VipRechargeActivity data events behind one Function1, keyed by type. Type 0 gets
 * products grouped by pay-method key and reports a one-time analytics event for the current key.
 * Type 1 gets the pay methods, shows or hides the pay button and method picker, picks a default
 * key and then reruns product selection. Type 2 fills the premium list. Any other type takes a
 * Boolean and clicks the pay-method view whose payMethod is 1, unless that key is already
 * selected.
 */
package app.recharge

import android.view.View
import app.bindemail.ActionCallback
import app.context.AppUtils
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.PayMethodTypeBean
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity

class VipRechargeCallback(
    val activity: VipRechargeActivity,
    val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) { when (type) { 0 -> {
            @Suppress("UNCHECKED_CAST") val productMap = p1 as MutableMap<Int, List<RechargeItemBean>>?
            with(VipRechargeActivity.INITIAL_INDEX) {
                // Products are looked up under the currently selected pay-method key. A null map,
                // or no entry for that key, yields null, and nothing is reported.
                val productList = productMap?.get(activity.rechargeTypeKey)
                if (!productList.isNullOrEmpty()) {
                    // Only the first product's templateId is reported. A null id becomes 0 and is
                    // sent as "0".
                    val templateId = productList[0].templateId ?: 0
                    // selectionEnabled is a once-only latch. It is set before reporting, so later
                    // product emissions skip the RECHARGE_DIALOG_110 event.
                    if (!activity.selectionEnabled) {
                        activity.selectionEnabled = true
                        activity.viewModel.reportAnalytics(
                            AnalyticsBean(
                                actionType = ActionType.RECHARGE_DIALOG_110.number,
                                pageName = PageName.VIP_RECHARGE_PAGE.value,
                                activeedp = templateId.toString()
                            )
                        )
                    }
                }
            }
        }

        1 -> {
            @Suppress("UNCHECKED_CAST") val payMethods = p1 as List<PayMethodTypeBean>?
            with(VipRechargeActivity.INITIAL_INDEX) {
                if (!payMethods.isNullOrEmpty()) {
                    activity.viewBinding.vipSubsBtn.visibility = View.VISIBLE

                    // With a single method there is nothing to choose. The picker is hidden and
                    // rechargeTypeKey keeps its previous value.
                    if (payMethods.size == 1) {
                        activity.viewBinding.vipPayMethodScroller.visibility = View.GONE
                    } else {
                        activity.viewBinding.vipPayMethodScroller.visibility = View.VISIBLE

                        // With several methods, the first in the list becomes the selected key
                        // before the picker is built, so bindPayMethods receives it as current.
                        // For example, methods [2, 1] select key 2.
                        val defaultPay = payMethods.firstOrNull()
                        defaultPay?.let {
                            activity.rechargeTypeKey = it.payMethod
                        }

                        AppUtils.bindPayMethods(
                            payMethods,
                            activity.rechargeTypeKey,
                            activity.viewBinding.vipPayMethodContainer,
                            ActionCallback(activity, 8)
                        )
                    }
                    // Runs for any non-empty list after the key may have changed, so the selected
                    // product follows the new key.
                    activity.updateProductSelection()
                } else {
                    // With no pay methods the pay button is hidden, and product selection is left
                    // unchanged.
                    activity.viewBinding.vipSubsBtn.visibility = View.GONE
                }
            }
        }

        2 -> {
            // Null passes the cast, and element types are not checked. If premiumAdapter is null,
            // the group visibility is still set but no list is submitted.
            val premiumItems = p1 as ArrayList<*>?
            with(VipRechargeActivity.INITIAL_INDEX) {
                activity.viewBinding.vipPremiumGroup.visibility =
                    if (!premiumItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                activity.premiumAdapter?.submitList(premiumItems)
            }
        }

        else -> {
            // The cast only checks that p1 is a Boolean; its value is never read. A non-Boolean
            // throws ClassCastException.
            p1 as Boolean
            if (activity.rechargeTypeKey != 1) {
                val payMethods = activity.viewModel.payMethodLiveData.value
                // A null method list and a list without payMethod 1 both give -1, so no click
                // happens.
                val googlePlayIndex = payMethods?.indexOfFirst { it.payMethod == 1 } ?: -1
                if (googlePlayIndex != -1) {
                    val container = activity.viewBinding.vipPayMethodContainer
                    // This relies on the container's children being in the same order as the
                    // LiveData list. getChildAt returns null past the child count, and the safe
                    // call then skips the click.
                    val targetView = container.getChildAt(googlePlayIndex)
                    targetView?.performClick()
                }
            }
        }
    } } }
