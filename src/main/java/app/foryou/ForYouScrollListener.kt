/*
 * Fades the current page's control and bottom overlays while a drag is in progress. The fade uses
 * the vertical distance that has built up in pendingPosition since the last page selection reset
 * it.
 */
package app.foryou

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class ForYouScrollListener(
    val fragment: ForYouFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val f = fragment
        if (f.isDragging) {
            f.pendingPosition += dy
            // Alpha is updated only below 100 px; for example, 85 px gives 85/170 = 0.5. Beyond
            // 100 px the last value, never below about 0.42, remains until a page selection sets
            // it back to 1.
            if (abs(f.pendingPosition) < 100) {
                // Fade the current page's overlays while it is dragged
                val alpha = (170 - abs(f.pendingPosition)).toDouble() / 170.0
                val prev = f.findViewHolder(f.currentPosition)
                if (prev != null) {
                    val c = prev.controlLayout
                    if (c != null) c.alpha = alpha.toFloat()
                }
                val prevBottom = f.findViewHolder(f.currentPosition)
                if (prevBottom != null) {
                    val c = prevBottom.bottomLayout
                    if (c != null) c.alpha = alpha.toFloat()
                }
            }
        }
    }
}
