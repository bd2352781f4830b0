/*
 * Click handler for a FeedbackDialog. Kind 0 passes the dialog's quickFeedBack value to its
 * commitCallback without closing the dialog, and any other kind only dismisses it.
 */
package app.dialog;

import android.view.View;

import api.ResultCallback;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackDialog dialog;

    public DialogActionClickListener(FeedbackDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0 -> {
                FeedbackDialog dialog = this.dialog;
                // If no commitCallback is set, a kind 0 click does nothing at all.
                ResultCallback stringCallback = dialog.commitCallback;
                if (stringCallback != null) {
                    stringCallback.onResult(dialog.quickFeedBack);
                }
            }

            default -> dialog.dismiss();
        }
    }

}
