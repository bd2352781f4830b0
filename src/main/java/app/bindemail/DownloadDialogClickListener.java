/*
 * Click listener that maps a mode to a DownloadSelectDialog action. Modes 0 and 1 dismiss; 2, 3
 * and 4 call quitSelectMode, startDownload or selectAll on the dialog's model and keep the dialog
 * open. Any other mode routes to the download compilation screen and then dismisses.
 */
package app.bindemail;

import android.view.View;

import router.Router;

public final class DownloadDialogClickListener implements View.OnClickListener {

    public final DownloadSelectDialog dialog;

    public DownloadDialogClickListener(DownloadSelectDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2:
                dialog.getModel().quitSelectMode();
                break;
            case 3:
                dialog.getModel().startDownload();
                break;
            case 4:
                dialog.getModel().selectAll();
                break;
            default: {
                // Navigation is issued before the dialog is dismissed.
                DownloadSelectDialog downloadSelectDialog = dialog;
                Router.navigate("/app/download/DownloadCompilationActivity", null, 14);
                downloadSelectDialog.dismiss();
            }
        }
    }
}
