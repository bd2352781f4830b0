package input;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout;

/**
 * A digit typed into a code box moves the focus to the next box; after every change the layout's
 * InputListener hears the whole code (the boxes' texts joined in order).
 */
public final class TextWatchHandler implements TextWatcher {
    private final CustomNumberLayout layout;
    private final EditText box;

    public TextWatchHandler(CustomNumberLayout layout, EditText box) {
        this.layout = layout;
        this.box = box;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each box's id is its index in etList.
        int next = box.getId() + 1;
        if (s.length() > 0 && next < layout.etList.size()) {
            EditText nextBox = (EditText) layout.etList.get(next);
            nextBox.setFocusable(true);
            nextBox.setFocusableInTouchMode(true);
            nextBox.requestFocus();
        }
        if (layout.inputListener != null) {
            StringBuilder code = new StringBuilder();
            for (Object et : layout.etList) {
                code.append(((EditText) et).getText());
            }
            layout.inputListener.onCodeChanged(code.toString());
        }
    }
}
