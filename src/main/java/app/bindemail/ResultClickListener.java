/*
 * Click listener that delivers false for mode 0 or true for any other mode to the given handler,
 * then dismisses the SignRewardDialog. The handler is stored as a ResultCallback and is not
 * null-checked.
 */
package app.bindemail;

import android.view.View;

import api.ResultCallback;
import com.lorvoza.lang.movie.model.ActionResultHandler;

public final class ResultClickListener implements View.OnClickListener {

    public final ResultCallback result;

    public final SignRewardDialog dialog;

    public ResultClickListener(ActionResultHandler result, SignRewardDialog dialog, int mode) {
        this.mode = mode;
        this.result = result;
        this.dialog = dialog;
    }

    public final int mode;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                result.onResult(false);
                break;
            default:
                result.onResult(true);
        }
        dialog.dismiss();
    }
}
