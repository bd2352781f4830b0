/*
 * Sets the horizontal insets of RecyclerView children that use StaggeredGridLayoutManager layout
 * params. getItemOffsets passes such views to staggerdGridLayout, which writes the left and right
 * values into outRect. Top and bottom keep whatever the superclass set.
 */
package com.lorvoza.lang.movie.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvoza.lang.utils.function.dp2px

class CostomizeItemDecoration(
    val space: Int, val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    private fun staggerdGridLayout(
        view: View,
        outRect: Rect,
    ) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Full-span items stretch edge to edge with no horizontal inset.
        if (params?.isFullSpan == true) {
            outRect.left = 0.dp2px()
            outRect.right = 0.dp2px()
        } else {
            // A span index divisible by spanCount gets a wide left and narrow right inset. For
            // example, with spanCount 2, span 0 gets 14/4 dp and span 1 gets 4/14 dp.
            if ((params?.spanIndex ?: 0) % spanCount == 0) {
                outRect.left = 14.dp2px()
                outRect.right = 4.dp2px()
            } else {
                outRect.left = 4.dp2px()
                outRect.right = 14.dp2px()
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            staggerdGridLayout(view, outRect)
        }
    }
}
