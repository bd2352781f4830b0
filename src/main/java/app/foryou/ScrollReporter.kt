package app.foryou

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Reports the rank rows that come into view as the list scrolls. */
class ScrollReporter(private val fragment: RankListFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.let { fragment.reportVisibleItems(it) }
    }
}
