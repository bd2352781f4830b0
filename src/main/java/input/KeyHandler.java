package input;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout;

/**
 * Delete in an empty code box goes back to the box before it and clears that one.
 */
public final class KeyHandler implements View.OnKeyListener {
    private final CustomNumberLayout layout;
    private final EditText box;

    public KeyHandler(CustomNumberLayout layout, EditText box) {
        this.layout = layout;
        this.box = box;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int index = box.getId();
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && box.getText().length() == 0 && index > 0) {
            CustomNumberLayout.setCodeDigit(layout, index - 1, "");
            return true;
        }
        return false;
    }
}
