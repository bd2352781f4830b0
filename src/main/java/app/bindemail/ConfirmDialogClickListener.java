/*
 * Click listener for the two WidgetReminderDialog buttons. Mode 0 reports a widget click with code
 * 2 and delivers false; any other mode reports code 1 and delivers true. The dialog is dismissed
 * either way.
 */
package app.bindemail;

import android.view.View;

import api.ResultCallback;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final ResultCallback callback;
    public final WidgetReminderDialog dialog;

    public ConfirmDialogClickListener(WidgetReminderDialog dialog, ResultCallback callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            WidgetReminderDialog.reportWidgetClick(dialog.mode, 2);
            // The callback is not null-checked on either path, so it must be set.
            this.callback.onResult(false);
            dialog.dismiss();
            return;
        }
        WidgetReminderDialog.reportWidgetClick(dialog.mode, 1);
        this.callback.onResult(true);
        dialog.dismiss();
    }
}
