/*
 * Swaps a code box's background between a selected frame and a normal frame as the box gains or
 * loses focus; the drawables come from the resources of CustomNumberLayout.
 */
package input;

import android.view.View;
import android.widget.EditText;

import com.lorvoza.lang.movie.R;
import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout;

/**
 * The focused code box shows the selected frame, the others the normal one.
 */
public final class FocusHandler implements View.OnFocusChangeListener {
    private final CustomNumberLayout layout;
    private final EditText box;

    public FocusHandler(CustomNumberLayout layout, EditText box) {
        this.layout = layout;
        this.box = box;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The box is fixed when the listener is made, so only that box is restyled, whatever view
        // v reports.
        box.setBackground(layout.getResources().getDrawable(hasFocus ? R.drawable.bg_text_selcet : R.drawable.bg_text_normal));
    }
}
