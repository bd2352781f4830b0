/*
 * Maps share dialog buttons to action strings for the MultiModeDialog's callback. Kind 0 sends
 * "close" and dismisses; kinds 1 to 4 send "dialog_share_fb", "dialog_share_wa",
 * "dialog_share_link" and "dialog_share_more"; any other kind sends "dialog_share_top".
 */
package app.dialog;

import android.view.View;

import api.ResultCallback;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiModeDialog dialog;

    public ShareDialogClickListener(MultiModeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        // Only kind 0 closes the dialog; the other branches report and leave it showing.
        switch (kind) {
            case 0 -> {
                MultiModeDialog dialog = this.dialog;
                // With no callback set, kind 0 still dismisses, while the other kinds do nothing.
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("close");
                }
                dialog.dismiss();
            }
            case 1 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("dialog_share_fb");
                }
            }
            case 2 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("dialog_share_wa");
                }
            }
            case 3 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("dialog_share_link");
                }
            }
            case 4 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("dialog_share_more");
                }
            }

            // Any kind above 4 or below 0 lands here, so an unexpected value reports
            // "dialog_share_top" instead of being ignored.
            default -> {
                ResultCallback stringCallback = this.dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("dialog_share_top");
                }
            }
        }
    }
}
