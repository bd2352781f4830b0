/*
 * Keeps the series tab strip in step with list scrolling by mapping the middle visible adapter
 * position to a tab. Each tab is treated as covering activity.pageSize consecutive items. When the
 * mapped tab is not already selected, the listener clears the old selection, marks the new tab and
 * redraws tabAdapter.
 */
package app.videodetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

/**
 * Smart tab sync when scrolling — updates tab selection based on visible items.
 */
class CompilationTabScrollListener(val activity: CompilationDetailActivity) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        val linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
        if (linearLayoutManager == null) return
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        // Either position is -1 when no item is laid out, for example on an empty list.
        if (firstVisible == -1 || lastVisible == -1) return
        // With pageSize 30, visible positions 28..34 give a center of 31 and tab 31 / 30 = 1. A
        // pageSize of zero would throw on the division.
        val centerPos = (firstVisible + lastVisible) / 2
        val newTabIndex = centerPos / activity.pageSize
        val tabsList = activity.seriesTabs
        // An index past the end of seriesTabs leaves the selection unchanged.
        val targetTab = tabsList.getOrNull(newTabIndex) ?: return
        if (!targetTab.selected) {
            // Only the first selected tab is cleared, so at most one other tab loses its selection
            // per call.
            tabsList.mapNotNull { tab ->
                if (tab.selected) tab else null
            }.firstOrNull().apply { this?.selected = false }
            tabsList.getOrNull(newTabIndex)?.selected = true
            (activity.tabAdapter as MutableAdapter).notifyDataSetChanged()
        }
    }
}
