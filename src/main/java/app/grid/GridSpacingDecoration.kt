/*
 * Sets grid item offsets: each column takes an equal share of the horizontal spacing, and every
 * data row after the first gets verticalSpacing on top. The first headerCount positions get no
 * offsets.
 */
package app.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    var spanCount = 0
    var spacing = 0
    var verticalSpacing = 0
    var headerCount = 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val span = spanCount
        if (span == 0 || position - headerCount < 0) return

        val dataPosition = position - headerCount
        val column = dataPosition % span
        val row = dataPosition / span
        // Each item's left plus right is about spacing*(span-1)/span. With spacing 30 and span 3,
        // columns 0, 1 and 2 get 0/20, 10/10 and 20/0.
        val left = (spacing.toFloat() / span * column).toInt()
        val right = (spacing - spacing.toFloat() / span * (column + 1)).toInt()
        outRect.left = left
        outRect.right = right
        if (row != 0) outRect.top = verticalSpacing
    }
}
