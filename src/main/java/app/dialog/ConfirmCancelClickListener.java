/*
 * Click handler for a ReminderDialog button. Kind 0 reports "confirm" and any other kind reports
 * "cancel" to the optional callback, and the dialog is dismissed either way.
 */
package app.dialog;

import android.view.View;

import api.ResultCallback;

public final class ConfirmCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;
    public final ReminderDialog dialog;

    public ConfirmCancelClickListener(ResultCallback callback, ReminderDialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        // The callback is notified before dismissal, so it runs while the dialog is still showing;
        // a null callback just skips reporting.
        switch (kind) {
            case 0 -> {
                ResultCallback stringCallback = callback;
                if (stringCallback != null) {
                    stringCallback.onResult("confirm");
                }
                dialog.dismiss();
            }
            default -> {
                ResultCallback stringCallback = callback;
                if (stringCallback != null) {
                    stringCallback.onResult("cancel");
                }
                dialog.dismiss();
            }
        }
    }
}
