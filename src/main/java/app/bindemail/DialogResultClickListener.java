/*
 * Click listener for TaskSuccessDialog that reads the dialog's callback at click time. Mode 0
 * delivers false and dismisses, mode 1 delivers true and leaves the dialog open, and any other
 * mode delivers false without dismissing. A null callback is skipped.
 */
package app.bindemail;

import android.view.View;

public final class DialogResultClickListener implements View.OnClickListener {

    public final TaskSuccessDialog dialog;

    public DialogResultClickListener(TaskSuccessDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                if (dialog.callback != null) {
                    dialog.callback.onResult(false);
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                if (dialog.callback != null) {
                    dialog.callback.onResult(true);
                }
                // Unlike mode 0, this branch does not dismiss the dialog.
                break;
            }
            default: {
                if (dialog.callback != null) {
                    dialog.callback.onResult(false);
                }
            }
        }
    }
}
