// Stand-in for the rolling-digits text view (com.yy.mobile.rollingtextview.RollingTextView): a TextView.
// Text set with e(text, animate) is shown at once; the digits do not roll.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RollingTextView extends AppCompatTextView {
    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows text (obfuscated name of setText(text, animate)). */
    public void e(CharSequence text, boolean animate) {
        setText(text);
    }
}
