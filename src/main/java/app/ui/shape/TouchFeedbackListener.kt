package app.ui.shape

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

/**
 * Shows the pressed image of an image view while a finger is down and its level image again when
 * it is lifted; the touch goes on to the view.
 */
class TouchFeedbackListener(private val style: ViewShapeStyle, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> (v as ImageView).setImageDrawable(style.pressedImage)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> style.applyImageLevel(style.imageLevel)
        }
        return false
    }
}
