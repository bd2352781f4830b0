/*
 * Click handler for an UnlockAdDialog. Kind 0 reports "close", kind 1 reports "ad_click" and other
 * kinds report "whatsapp", each to the dialog's actionCallback.
 */
package app.dialog;

import android.view.View;

import app.context.RewardAdHelper;

public final class VoucherDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final UnlockAdDialog dialog;

    public VoucherDialogClickListener(UnlockAdDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0 -> {
                // actionCallback is called without a null check, so it must be set before any
                // click.
                dialog.actionCallback.onResult("close");
                dialog.dismiss();
                return;
            }
            case 1 -> {
                UnlockAdDialog dialog = this.dialog;
                dialog.actionCallback.onResult("ad_click");

                ConfirmResultListener callback = new ConfirmResultListener(dialog, 1);
                // This branch does not dismiss; it registers a ConfirmResultListener of kind 1 for
                // this dialog through RewardAdHelper, bound to the dialog's activity.
                RewardAdHelper.bindAdObserver(dialog.getMActivity(), callback);
            }
            default -> {
                dialog.actionCallback.onResult("whatsapp");
                dialog.dismiss();
            }
        }
    }
}
