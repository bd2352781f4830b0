/*
 * Keeps the selected tab in line with the scrolled grid. The first visible position, divided by
 * pageSize, gives the tab index; for example, position 45 gives tab 1. When the last episode is
 * visible, the last tab is selected instead, so short final pages still get highlighted.
 */
package app.bindemail

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.frame.adapter.MutableAdapter
import kotlin.jvm.internal.Ref

class VideoListScrollListener(
    val dialog: VideoListDialog,
    val lastPosition: Ref.IntRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        var horizontalPos =
            dialog.layoutManager!!.findFirstVisibleItemPosition() / dialog.pageSize
        // when the last episode is visible, the last tab is selected
        if (dialog.layoutManager!!.findLastVisibleItemPosition() == dialog.episodes.size - 1) {
            horizontalPos = dialog.tabs.size - 1
        }
        Log.d("@@@@@@@@@", "horizontalPos:$horizontalPos")
        for ((i, tab) in dialog.tabs.withIndex()) {
            tab.selected = (horizontalPos == i)
        }
        // The tab row is redrawn only when the computed tab differs from the previous scroll
        // event's tab.
        if (lastPosition.element != horizontalPos) {
            (dialog.tabAdapter.value as MutableAdapter).notifyDataSetChanged()
        }
        lastPosition.element = horizontalPos
    }
}
