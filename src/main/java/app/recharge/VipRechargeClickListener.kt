/*
 * Click handler for VipRechargeActivity, chosen by type. Type 0 closes the screen and type 1
 * navigates to the VIP detail route. Any other type starts purchase of the selected recharge item.
 * Third-party items with a jump URL go to RechargePayManager.startRecharge. Other items need a
 * product order, after which the click is reported to analytics and AppsFlyer,
 * BillingManager.productType is set, and RechargePayManager.prePay is called.
 */
package app.recharge

import android.view.View
import app.attribution.AppsFlyerHelper
import app.attribution.BillingManager
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.ui.recharge.VipRechargeActivity
import com.lorvoza.lang.router.ext.navigationTo
import java.util.UUID

class VipRechargeClickListener(
    val activity: VipRechargeActivity,
    val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) { when (type) { 0 -> { with(VipRechargeActivity.INITIAL_INDEX) { activity.finish() } }

        1 -> { with(VipRechargeActivity.INITIAL_INDEX) {
            activity.navigationTo("/app/recharge/VipDetailActivity")
        } }

        else -> { activity.selectedRechargeItem?.let {
                if (it.isThirdPay) {
                    // A third-party item without a jumpUrl is ignored with no feedback.
                    if (it.jumpUrl != null) {
                        RechargePayManager.startRecharge(it, activity)
                    }
                } else {
                    val productOrder = it.buildProductOrderBean()
                    // A null order from buildProductOrderBean skips analytics, the checkout event
                    // and payment.
                    if (productOrder != null) {
                        val userConfigs = UserConfigs
                        // The packageId of the current VIP membership is passed to prePay together
                        // with the promotional offer config id and the template id. A null
                        // template id becomes 0.
                        val vipId = userConfigs.vipMemberBean.vipInfo.packageId
                        val promotionOfferId = it.getPromotionalOffersConfigId()
                        val rechargeId = it.templateId ?: 0

                        activity.viewModel.reportAnalytics(
                            AnalyticsBean(
                                actionType = ActionType.RECHARGE_CLICK_114.number,
                                pageName = PageName.VIP_RECHARGE_PAGE.value,
                                activeid = productOrder.goodsId,
                                rechargeType = 1
                            )
                        )

                        // Sends the product id, the compilations id as a string, productUserId as
                        // external_id, and a new random UUID, so each click's event gets its own
                        // uuid.
                        AppsFlyerHelper.logEvent(
                            "af_initiated_checkout",
                            hashMapOf<String, Any>(
                                "product_id" to productOrder.goodsId,
                                "compilations_id" to userConfigs.getCompilationsIdRecharge().toString()
                            ).apply { put("external_id", userConfigs.userData.productUserId) }
                                .apply { put("uuid", UUID.randomUUID()) }
                        )

                        // A shared field overwritten on every purchase click, holding buttonId as
                        // a string. It is assigned before prePay runs.
                        BillingManager.productType = productOrder.buttonId.toString()
                        // The application's package name is passed along with the order and the
                        // three ids read above.
                        RechargePayManager.prePay(
                            productOrder,
                            ResourceUtils.application.applicationContext.packageName,
                            vipId,
                            promotionOfferId,
                            rechargeId
                        )
                    }
                }
            }
        }
    } } }
