/*
 * Runnable that picks one offer from a RecommendBean by type, tags it with a button type and asks
 * the recharge view model to refresh the retain config for it. The listener gets a matching index
 * of 0, 1 or 2, so any type other than 0 or 1 is handled as the recharge gear case. When the
 * chosen offer is null, run does nothing.
 */
package app.dialog

import app.recharge.RechargePayManager
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.RetainButtonType
import com.lorvoza.lang.movie.ui.MainActivity

class RecommendAction(
    private val type: Int,
    private val recommendBean: RecommendBean,
    private val activity: MainActivity,
) : Runnable {
    override fun run() {
        val activityWeak = activity
        val recommendBeanWeak = recommendBean
        when (type) {
            0 -> {
                recommendBean.membershipPromotionalOffers?.let {
                    it.buttonType = RetainButtonType.PURE_MEMBER
                    it.subscribeMembershipType = "MEMBER"
                    RechargePayManager.rechargeViewModel.refreshRetainConfig(
                        it,
                        RecommendResultListener(0,
                            recommendBeanWeak,
                            activityWeak),
                    )
                }
            }
            1 -> {
                recommendBean.popUpCouponMembershipDTO?.let {
                    // An existing coupon button type is kept; the defaults are set only when none
                    // is present.
                    if (it.buttonType == null) {
                        it.buttonType = RetainButtonType.PURE_MEMBER
                        it.subscribeMembershipType = "COUPON"
                    }
                    RechargePayManager.rechargeViewModel.refreshRetainConfig(
                        it,
                        RecommendResultListener(1,
                            recommendBeanWeak,
                            activityWeak),
                    )
                }
            }
            else -> {
                recommendBean.popUpRechargeGearDTO?.let {
                    // Recharge gears get PAY and no membership type, unlike the two membership
                    // cases.
                    it.buttonType = RetainButtonType.PAY
                    RechargePayManager.rechargeViewModel.refreshRetainConfig(
                        it,
                        RecommendResultListener(2,
                            recommendBeanWeak,
                            activityWeak),
                    )
                }
            }
        }
    }
}
