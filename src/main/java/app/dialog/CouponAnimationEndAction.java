/*
 * Reorders two containers in the coupon guide layout by translationZ, and is used as a Function0
 * callback that returns Unit.
 */
package app.dialog;

import com.lorvoza.lang.movie.databinding.DialogCouponGuideBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponAnimationEndAction implements Function0 {
    public final int kind;
    public final DialogCouponGuideBinding binding;

    public CouponAnimationEndAction(DialogCouponGuideBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        // Kind 0 puts the coupon container at -1 and the recharge container at 0, so the recharge
        // container draws above; any other kind swaps the two values.
        switch (kind) {
            case 0 -> {
                binding.dCouponGuideCouponContainer.setTranslationZ((float) -1);
                binding.dCouponGuideRechargeContainer.setTranslationZ(0.0F);
                return Unit.INSTANCE;
            }
            default -> {
                binding.dCouponGuideCouponContainer.setTranslationZ(0.0F);
                binding.dCouponGuideRechargeContainer.setTranslationZ((float) -1);
                return Unit.INSTANCE;
            }
        }
    }
}
