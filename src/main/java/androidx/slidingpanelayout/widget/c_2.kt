package androidx.slidingpanelayout.widget

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.lorvoza.lang.movie.widget.RetainFloatView

/**
 * Kind 1: the drag callback of the floating retain view. Only its drag view is captured; it moves
 * inside the view's width and the limit rect's height, and on release it snaps to the nearer side.
 */
class c_2(private val target: Any, private val kind: Int) : ViewDragHelper.Callback() {

    private val floatView: RetainFloatView
        get() = target as RetainFloatView

    override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === floatView.dragView

    override fun getViewHorizontalDragRange(child: View): Int = floatView.measuredWidth - child.measuredWidth

    override fun getViewVerticalDragRange(child: View): Int = floatView.measuredHeight - child.measuredHeight

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
        left.coerceIn(0, maxOf(0, floatView.measuredWidth - child.measuredWidth))

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val limit = floatView.getLimitRect()
        return top.coerceIn(limit.top, maxOf(limit.top, limit.bottom - child.measuredHeight))
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        floatView.snapToEdge(true)
    }
}
