/*
 * Click handler that reports a null result to the given ResultDispatcher and then dismisses the
 * ConfigurableDialog.
 */
package app.dialog;

import android.view.View;

import com.lorvoza.lang.movie.base.ResultDispatcher;

import api.ResultCallback;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;
    public final ConfigurableDialog dialog;

    public DialogCloseClickListener(ResultDispatcher callback, ConfigurableDialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The callback is called without a null check, so a non-null dispatcher must be passed; it
        // runs before the dismissal.
        this.callback.onResult(null);
        this.dialog.dismiss();
    }
}
