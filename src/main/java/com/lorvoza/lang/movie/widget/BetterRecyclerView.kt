/*
 * Decides for each touch stream whether this list takes a drag from its children. The down events
 * record which pointer to follow and where it started. Each move before dragging begins compares
 * the travel along the layout manager's scroll axis with the travel across it. A move goes to
 * RecyclerView's own interception only when the along-axis travel passes the touch slop and beats
 * the cross travel; once scrollState is dragging, every move goes straight to it.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A vertical list that holds horizontal lists: it takes over a drag only when the drag runs more
 * along its own scroll axis than across it, so a sideways swipe stays with the child list.
 */
class BetterRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The pointer whose motion decides interception; it stays -1 until the first down event sets
     * it.
     */
    private var scrollPointerId = -1
    private var initialTouchX = 0
    private var initialTouchY = 0

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                // pixel, so 10.6 becomes 11; moves are rounded the same way, so the deltas compare
                // like with like.
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            // A second finger becomes the tracked pointer, and the delta is then measured from
            // where that finger landed.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex
                scrollPointerId = e.getPointerId(index)
                initialTouchX = (e.getX(index) + 0.5f).toInt()
                initialTouchY = (e.getY(index) + 0.5f).toInt()
                return super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // The tracked pointer is not in this event, so the list does not intercept.
                if (index < 0) return false
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    val dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                    // Without a layout manager the scroll axis is unknown, so RecyclerView's own
                    // logic decides.
                    val manager = layoutManager ?: return super.onInterceptTouchEvent(e)
                    // Only a list that scrolls horizontally and not vertically judges by dx; every
                    // other list, including one that scrolls both ways, judges by dy. For example,
                    // in a vertical list dx 30 and dy 20 with a slop of 16 give false, so the
                    // horizontal child keeps the swipe.
                    val startScroll = if (manager.canScrollHorizontally() && !manager.canScrollVertically()) {
                        abs(dx) > touchSlop && abs(dx) > abs(dy)
                    } else {
                        abs(dy) > touchSlop && abs(dy) > abs(dx)
                    }
                    // Even when the gesture qualifies, RecyclerView's own check still has to agree
                    // before the list intercepts.
                    return startScroll && super.onInterceptTouchEvent(e)
                }
                return super.onInterceptTouchEvent(e)
            }
            else -> return super.onInterceptTouchEvent(e)
        }
    }
}
