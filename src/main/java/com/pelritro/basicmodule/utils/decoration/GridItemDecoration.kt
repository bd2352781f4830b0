/*
 * Adds grid spacing to RecyclerView items and leaves the first skipItemNum adapter positions
 * untouched. Column insets always add up to hGap*(spanCount-1)/spanCount, so every cell loses the
 * same width. Adjacent columns meet with exactly hGap between them.
 */
package com.pelritro.basicmodule.utils.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    var spanCount: Int,
    var hGap: Int = 0,
    var vGap: Int = 0,
    var skipItemNum: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        var position = parent.getChildAdapterPosition(view)
        // This return covers spanCount 0 (which would divide by zero), skipped positions and
        // NO_POSITION (-1).
        if (spanCount == 0 || position - skipItemNum < 0) return
        val column = (position- skipItemNum) % spanCount // item column
        //水平间距 平均分配水平间距
        outRect.left = (hGap / spanCount.toFloat() * column).toInt()
        // For spanCount 3 and hGap 30, columns 0, 1 and 2 get left/right of 0/20, 10/10 and 20/0,
        // which leaves 30 between neighbours.
        outRect.right = (hGap - (column + 1) * (hGap / spanCount.toFloat())).toInt()
        //竖直间距 只有第一行没有 其他的行向设置一个间距即可
        val row = (position- skipItemNum) / spanCount
        // The first row gets no top gap; each later row gets vGap above it.
        if (row != 0) {
            outRect.top = vGap
        }

    }

}
