/*
 * Click handler for a ReminderDialog. Kind 0 only dismisses it, and any other kind first navigates
 * to the third-party login activity path and then dismisses.
 */
package app.dialog;

import android.view.View;

import router.Router;

public final class DismissOrLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderDialog dialog;

    public DismissOrLoginClickListener(ReminderDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0 -> dialog.dismiss();
            default -> {
                // Navigation is requested before the dialog is dismissed.
                Router.navigate("/app/setting/ThirdLoginActivity", null, 14);
                dialog.dismiss();
            }
        }
    }
}
