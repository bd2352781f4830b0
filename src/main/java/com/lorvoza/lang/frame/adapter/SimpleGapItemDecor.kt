/*
 * Computes per-item spacing for a RecyclerView by choosing a branch on the layout manager type:
 * grid, linear (horizontal or vertical) or staggered grid. Each branch works out the item's row,
 * column or first/last status from its adapter position or span index, then writes the gaps into
 * outRect. With withEdge off, gaps sit only between items. With it on, the outer edges get edgeGap
 * when it is set, and otherwise the ordinary gap. The staggered branch keeps isFirstFullSpan
 * across calls, so its first-row test depends on the item at position 0 having been measured.
 */
package com.lorvoza.lang.frame.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * horGap and verGap are the pixel gaps between columns and rows. edgeGap is used only with
 * withEdge and replaces the gap on outer edges; when it is null, the first edge falls back to
 * horGap or verGap.
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
class SimpleGapItemDecor(
    val horGap: Int = 0,
    val verGap: Int = 0,
    val withEdge: Boolean = false,
    val edgeGap: Int? = null
) : RecyclerView.ItemDecoration() {
    companion object {
        private const val TAG = "SimpleGapItemDecor"
        /**
         * 对于StaggeredGridLayoutManager（withEdge时），以此值为key给item(view)设置tag为true，
         * 可以禁用该item的left/right/top间距
         */
        const val VIEW_TAG_NO_EDGE = Int.MIN_VALUE
    }

    /**
     * Records whether the item at adapter position 0 is full-span in a staggered grid; it is set
     * only when that item is measured, and it is read for every other item.
     */
    var isFirstFullSpan = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes outRect, so any side that a branch below leaves unset
        // stays 0.
        super.getItemOffsets(outRect, view, parent, state)

        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first, or grids
        // would take the linear branch.
        if (layoutManager is GridLayoutManager) {
            val count = parent.adapter?.itemCount ?: 0
            if (count == 0) return
            val lm = parent.layoutManager as GridLayoutManager
            val pos = parent.getChildAdapterPosition(view)
            val spcCount = lm.spanCount
            // Example: 7 items over 3 spans gives 2 + 1 = 3 rows, so position 6 has hidx 2 and is
            // on the last line.
            val size = count / spcCount + if (count % spcCount > 0) 1 else 0  // 向上取整
            val hidx = pos / spcCount
            val topLine = 0 == hidx
            val lastLine = hidx == size - 1  // 需要移除下部间距

            // Column index: position 4 with 3 spans gives vidx 1, which is neither first nor last
            // in its row.
            val vidx = pos % spcCount
            val firstInLine = 0 == vidx
            val lastInLine = vidx == spcCount - 1

            // With edges, every item carries a right gap and a gap below it, while only the first
            // column adds a left edge and only the top row adds a top edge.
            if (withEdge) {
                outRect.left = if (firstInLine) {
                    edgeGap ?: horGap // 对于left、right可以不处理最后一项特殊化的问题
                } else {
                    0
                }
                outRect.right = horGap
                outRect.top = if (topLine) {
                    edgeGap ?: verGap // 第一行
                } else {
                    0
                }
                // The last row takes edgeGap only when one is given; otherwise it keeps verGap,
                // like the other rows.
                outRect.bottom = if (lastLine && edgeGap != null) {
                    edgeGap // 最后一行，有
                } else {
                    verGap
                }
            } else {
                // Without edges, gaps go only after items: the last column gets no right gap and
                // the last row gets no bottom gap.
                outRect.left = 0
                outRect.right = if (!lastInLine) {
                    horGap // 非最后项，有
                } else {
                    0
                }
                outRect.top = 0
                outRect.bottom = if (!lastLine) {
                    verGap // 非最后一行，有
                } else {
                    0
                }
            }
        } else if (layoutManager is LinearLayoutManager) {
            val lm = parent.layoutManager as LinearLayoutManager
            val pos = parent.getChildAdapterPosition(view)
            val first = 0 == pos
            // first and last come from the adapter position; a single item is both, so with
            // withEdge on it gets both edge gaps.
            val last = pos == (parent.adapter?.itemCount ?: 0) - 1
            if (lm.orientation == LinearLayoutManager.HORIZONTAL) {
                if (withEdge) {
                    outRect.left = if (first) {
                        edgeGap ?: horGap // 第一项时才有，否则没有
                    } else {
                        0
                    }
                    outRect.right = if (last && edgeGap != null) {
                        edgeGap // 最后一项，有
                    } else {
                        horGap
                    }
                } else {
                    // Horizontal without edges sets only the right side; top and bottom stay 0
                    // from the reset above.
                    outRect.right = if (!last) {
                        horGap // 非最后项，有
                    } else {
                        0
                    }
                }
            } else {
                // The vertical case mirrors the horizontal one, with top and bottom in place of
                // left and right.
                if (withEdge) {
                    outRect.top = if (first) {
                        edgeGap ?: verGap
                    } else {
                        0
                    }
                    outRect.bottom = if (last && edgeGap != null) {
                        edgeGap
                    } else {
                        verGap
                    }
                } else {
                    outRect.bottom = if (!last) {
                        verGap // 非最后一项，有
                    } else {
                        0
                    }
                }
            }
        } else if (layoutManager is StaggeredGridLayoutManager) {
            val count = parent.adapter?.itemCount ?: 0
            if (count == 0) return

            val lm = parent.layoutManager as StaggeredGridLayoutManager
            val spanCount = lm.spanCount
            // Staggered items report their column through their layout params, since a position
            // alone cannot place an item in a column.
            val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val svIdx = lp.spanIndex  // view属于哪一列
            val posInAdapter = lp.bindingAdapterPosition  // view在adapter里面的位置，是可靠的
            val colFirst = svIdx == 0
            val colMax = spanCount - 1
            val colLast = colMax == svIdx
            // Refreshes the shared flag whenever position 0 is measured.
            if (posInAdapter == 0) isFirstFullSpan = lp.isFullSpan
            // Example with 2 spans: if position 0 is full-span, only it gets the top gap;
            // otherwise positions 0 and 1 both do.
            val vertFirst = if (isFirstFullSpan) {
                posInAdapter == 0
            } else {
                posInAdapter < spanCount  // 首行
            }

            if (withEdge) {
                // A view tagged true under VIEW_TAG_NO_EDGE gets no left, right or top offset, but
                // it still gets the bottom gap set below.
                val bno = view.getTag(VIEW_TAG_NO_EDGE) as? Boolean
                if (bno == true) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                } else {
                    // Inner sides take half the gap, so adjacent columns add up to one full gap:
                    // horGap 10 gives 5 + 5 between columns and 10 at the outer edges, and
                    // full-span items take the full gap on both sides.
                    outRect.left = if (colFirst || lp.isFullSpan) {
                        horGap // 第一列时才有，否则没有
                    } else {
                        // 其余非第一列的item，添加半个间距
                        horGap shr 1
                    }
                    outRect.right = if (lp.isFullSpan || svIdx == colMax) {
                        horGap // 最后一列，有
                    } else {
                        horGap shr 1
                    }
                    outRect.top = if (vertFirst) {
                        verGap
                    } else {
                        0
                    }
                }
                outRect.bottom = verGap // 应就是verGap吧
            } else {
                // Without edges, the first column still gets a full left gap, inner sides get
                // half, and the last column gets no right gap.
                outRect.left = if (colFirst) {
                    horGap // 第一列时才有，否则没有
                } else {
                    // 其余非第一列的item，添加半个间距
                    horGap shr 1
                }
                // 最后一列不取间距，其余列取半个间距
                outRect.right = if (colLast) {
                    0
                } else {
                    horGap shr 1
                }
                outRect.top = if (vertFirst) verGap else 0
                outRect.bottom = verGap // 应就是verGap吧
            }
        }

    }
}
