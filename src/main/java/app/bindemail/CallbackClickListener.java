/*
 * Click listener that reports 1 to a ResultCallback; both mode branches do the same, and a null
 * callback turns the click into a no-op.
 */
package app.bindemail;

import android.view.View;

import api.ResultCallback;

public final class CallbackClickListener implements View.OnClickListener {
    public CallbackClickListener(ResultCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    public final ResultCallback callback;

    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                if (callback != null) callback.onResult(1);
                break;
            }
            default: {
                if (callback != null) callback.onResult(1);
                break;
            }
        }
    }
}
