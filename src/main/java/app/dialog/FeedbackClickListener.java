/*
 * Maps clicks in a MultiModeDialog to action strings for the dialog's callback. Kind 0 sends
 * "feedback", 1 dismisses, 2 sends "speed", and any other kind sends "download".
 */
package app.dialog;

import android.view.View;

import api.ResultCallback;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiModeDialog dialog;

    public FeedbackClickListener(MultiModeDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        // Only kind 1 closes the dialog; the reporting branches leave it open, and each one skips
        // silently when the dialog has no callback.
        switch (kind) {
            case 0 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("feedback");
                }
            }
            case 1 -> dialog.dismiss();
            case 2 -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("speed");
                }
            }
            default -> {
                ResultCallback stringCallback = dialog.callback;
                if (stringCallback != null) {
                    stringCallback.onResult("download");
                }
            }
        }
    }
}
