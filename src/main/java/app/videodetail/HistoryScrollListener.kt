/*
 * On each scroll, walks the grid's visible positions and asks the fragment to report every item
 * whose fakeId is not in its fakeIds set; the fragment owns both that set and the reporting.
 */
package app.videodetail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Reports the exposure of the history dramas that scroll into view, once each (see [HistoryRecordFragment.fakeIds]). */
class HistoryScrollListener(private val fragment: HistoryRecordFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as GridLayoutManager? ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, and the loop is then
        // skipped.
        if (first < 0) return
        for (position in first..last) {
            // Positions past the adapter's items, and items with a null fakeId, are skipped
            // without a report.
            val fakeId = fragment.adapter?.items?.getOrNull(position)?.fakeId ?: continue
            if (!fragment.fakeIds.contains(fakeId)) fragment.reportItemExposure(position)
        }
    }
}
