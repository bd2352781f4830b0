package app.foryou

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.SizeUtils

/**
 * Horizontal insets for a two-column staggered grid.
 */
class StaggeredSpacingDecoration : RecyclerView.ItemDecoration() {

    val spanCount = 2

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val params = view.layoutParams
        // Items without staggered-grid layout params keep the offsets set by the superclass call.
        if (params is StaggeredGridLayoutManager.LayoutParams) {
            val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
            // Full-span items get no side inset.
            if (layoutParams?.isFullSpan == true) {
                outRect.left = SizeUtils.dp2px(0f)
                outRect.right = SizeUtils.dp2px(0f)
                return
            }
            // Wider gap on the outer edge of each column, narrower toward the middle
            val spanIndex = layoutParams?.spanIndex ?: 0
            // With 14 dp outside and 4 dp inside, the two columns sit 4 + 4 apart in the
            // middle.
            if (spanIndex % spanCount == 0){
                outRect.left = SizeUtils.dp2px(14f)
                outRect.right = SizeUtils.dp2px(4f)
            }else{
                outRect.left = SizeUtils.dp2px(4f)
                outRect.right = SizeUtils.dp2px(14f)
            }

        }

    }
}
