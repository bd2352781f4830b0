package app.ui2

import android.view.View

/**
 * A View.OnClickListener that ignores rapid successive clicks.
 * Only allows one click every 500 milliseconds.
 */
class DebouncedClickListener(
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {
    /**
     * Starts at zero, so the first click always passes.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Only accepted clicks reset the window, and a click exactly 500 ms later is still
        // dropped.
        if (now - lastClickTime > 500) {
            lastClickTime = now
            onClickAction(v)
        }
    }
}
