/*
 * Handles taps on the two tabs of the coupon guide dialog: variant 0 selects the coupon, and any
 * other variant selects recharge. Each branch acts only when the shared CouponGuide state's
 * couponSelected flag actually changes. It shows the matching price, toggles the extra texts and
 * check marks, and flips the flag. It then runs the animations: the newly chosen container scales
 * from state.scaleValue up to 1 while the other scales down, and both containers bounce with
 * offsets of equal size and opposite sign.
 */
package app.dialog

import android.view.View
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.databinding.DialogCouponGuideBinding

class CouponGuideClickListener(val state:CouponGuide, val binding:DialogCouponGuideBinding,val variant:Int) :View.OnClickListener{
    override fun onClick(view: View?) {

        when(variant){
            0->{
                // Tapping the tab that is already selected does nothing, so repeated taps never
                // restart the animations.
                if (!state.couponSelected) {
                    binding.dCouponGuidePrice.text = state.coupon.fixedPrice
                    binding.dCouponGuideSubPrice.visibility= View.VISIBLE
                    binding.dCouponGuideDesc.visibility = View.VISIBLE
                    // The flag is set before the visibility expressions below, so here they always
                    // show the coupon check and hide the recharge check.
                    state.couponSelected = true
                    binding.dCouponGuideCouponSelect.visibility =
                        if (state.couponSelected) View.VISIBLE else View.GONE
                    binding.dCouponGuideRechargeSelect.visibility =
                        if (state.couponSelected) View.GONE else View.VISIBLE
                    CouponGuide.animateFloat(binding.dCouponGuideCenter,binding.dCouponGuideCouponContainer, state.scaleValue, 1f, null, null)

                        // Only the shrinking container's animation gets a CouponTabSwitcher and an
                        // empty lambda. The growing one passes null for both.
                        CouponGuide.animateFloat(binding.dCouponGuideCenter,binding.dCouponGuideRechargeContainer, 1f, state.scaleValue, CouponTabSwitcher(binding,1)) { }

                    CouponGuide.animateBounce(state,binding.dCouponGuideCouponContainer,
                        c_2.d(14f).toFloat())

                    CouponGuide.animateBounce(state,binding.dCouponGuideRechargeContainer,
                        -c_2.d(14f).toFloat())

                }
            }
            else -> {
                if (state.couponSelected) {
                    binding.dCouponGuidePrice.text = state.rechargeBean.fixedPrice
                    // The sub price collapses entirely, while the description turns INVISIBLE and
                    // keeps its layout space.
                    binding.dCouponGuideSubPrice.visibility= View.GONE
                    binding.dCouponGuideDesc.visibility = View.INVISIBLE
                    state.couponSelected = false
                    binding.dCouponGuideCouponSelect.visibility =
                        if (state.couponSelected) View.VISIBLE else View.GONE
                    binding.dCouponGuideRechargeSelect.visibility =
                        if (state.couponSelected) View.GONE else View.VISIBLE

                        // Mirrors the coupon branch: the coupon container now shrinks and carries
                        // the switcher with index 0.
                        CouponGuide.animateFloat(binding.dCouponGuideCenter,binding.dCouponGuideCouponContainer, 1f, state.scaleValue,CouponTabSwitcher(binding,0)) {}

                        CouponGuide.animateFloat(binding.dCouponGuideCenter,binding.dCouponGuideRechargeContainer, state.scaleValue, 1f, null, null)

                    CouponGuide.animateBounce(state,binding.dCouponGuideCouponContainer,
                        c_2.d(14f).toFloat())
                    CouponGuide.animateBounce(state,binding.dCouponGuideRechargeContainer, -c_2.d(14f).toFloat())
                }
            }
        }

    }
}
