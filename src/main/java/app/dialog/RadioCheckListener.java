/*
 * Turns a radio selection into a float result for a MultiModeDialog. It reads the checked button's
 * tag as text, parses it to a float when it is not blank, passes that value to the dialog's
 * callback, and then dismisses the dialog.
 */
package app.dialog;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import api.ResultCallback;
import app.bindemail.BaseBottomSheetDialog;

import kotlin.text.StringsKt;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Declared as BaseBottomSheetDialog but cast to MultiModeDialog on each change, so any other
     * subclass throws ClassCastException.
     */
    public final BaseBottomSheetDialog dialog;

    public RadioCheckListener(BaseBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup it, int id) {
        switch (kind) {
            case 0 -> {
                // The checked button must carry a tag, and a non-blank tag must be numeric text
                // because Float.parseFloat throws otherwise; a tag of "1.5" delivers 1.5f.
                String tag = ((RadioButton) it.findViewById(id)).getTag().toString();
                boolean condition = !StringsKt.isBlank(tag);

                MultiModeDialog multiModeDialog = (MultiModeDialog) dialog;
                if (condition) {
                    ResultCallback callback = (ResultCallback) multiModeDialog.callback;
                    if (callback != null) callback.onResult(Float.parseFloat(tag));
                }
                // Dismissal also happens for a blank tag, which reports nothing.
                multiModeDialog.dismiss();

            }
            default -> {
                String tag = ((RadioButton) it.findViewById(id)).getTag().toString();
                boolean condition = !StringsKt.isBlank(tag);

                MultiModeDialog multiModeDialog = (MultiModeDialog) dialog;
                if (condition) {
                    ResultCallback callback = (ResultCallback) multiModeDialog.callback;
                    if (callback != null) callback.onResult(Float.parseFloat(tag));
                }
                multiModeDialog.dismiss();
            }
        }
    }
}
