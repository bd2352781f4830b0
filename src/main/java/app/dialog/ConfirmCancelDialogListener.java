/*
 * Works like the plain confirm/cancel listener, except that an optional interceptor decides
 * whether the ReminderDialog closes after a click. Kind 0 sends "confirm" and other kinds send
 * "cancel", first to the callback and then to the interceptor.
 */
package app.dialog;

import android.view.View;

import api.ResultCallback;

import kotlin.jvm.functions.Function1;

public final class ConfirmCancelDialogListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;
    /**
     * Receives the same action string as the callback and returns a Boolean; true keeps the dialog
     * open.
     */
    public final Function1 interceptor;
    public final ReminderDialog dialog;

    public ConfirmCancelDialogListener(ResultCallback callback, Function1 interceptor, ReminderDialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.interceptor = interceptor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0 -> {
                ResultCallback stringCallback = callback;
                if (stringCallback != null) {
                    stringCallback.onResult("confirm");
                }
                Function1 interceptor = this.interceptor;
                // Dismisses when there is no interceptor or it returns false; an interceptor that
                // returns true for "confirm" leaves the dialog showing.
                if (interceptor == null || !((Boolean) interceptor.invoke("confirm")).booleanValue()) {
                    dialog.dismiss();
                }
            }
            default -> {
                ResultCallback stringCallback = callback;
                if (stringCallback != null) {
                    stringCallback.onResult("cancel");
                }
                Function1 interceptor = this.interceptor;
                if (interceptor == null || !((Boolean) interceptor.invoke("cancel")).booleanValue()) {
                    dialog.dismiss();
                }
            }
        }
    }
}
