/*
 * Click listener for SignRewardDialog buttons that treats the dialog's binding field as a
 * ResultCallback. It sends 3 for mode 0 or 2 for any other mode, then dismisses the dialog.
 */
package app.bindemail;

import android.view.View;

import api.ResultCallback;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final SignRewardDialog dialog;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The cast throws ClassCastException unless binding is null or implements
                // ResultCallback; a null value only skips the callback.
                ResultCallback callback = (ResultCallback) dialog.binding;
                if (callback != null) {
                    callback.onResult(3);
                }
                dialog.dismiss();
                break;
            }
            default: {
                ResultCallback callback = (ResultCallback) dialog.binding;
                if (callback != null) {
                    callback.onResult(2);
                }
                dialog.dismiss();
            }
        }
    }

    public DialogButtonClickListener(SignRewardDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    public final int mode;
}
