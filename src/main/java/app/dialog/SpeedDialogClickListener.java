/*
 * Reports a coupon guide choice as an integer to the CouponGuideDialog's onConfirmCallback and
 * then dismisses the dialog. Kind 0 sends 1 when couponSelected is true and 2 when it is false;
 * any other kind sends 3.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SpeedDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CouponGuideDialog dialog;

    public SpeedDialogClickListener(CouponGuideDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0: {
                CouponGuideDialog dialog = this.dialog;
                Function1 function1 = dialog.onConfirmCallback;
                if (function1 != null) {
                    // For example, with couponSelected false, a kind 0 click invokes the callback
                    // with 2 and then dismisses.
                    function1.invoke(Integer.valueOf(dialog.couponSelected ? 1 : 2));
                }
                dialog.dismiss();
                return;
            }
            default: {
                CouponGuideDialog dialog = this.dialog;
                Function1 function1 = dialog.onConfirmCallback;
                // A missing callback skips reporting, but the dialog is still dismissed.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(3));
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
