package app.widget

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page ([onLoadMore]) each time a list comes to rest at its bottom.
 */
abstract class EndlessScrollListener(val layoutManager: RecyclerView.LayoutManager?) : RecyclerView.OnScrollListener() {

    abstract fun onLoadMore()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onLoadMore()
        }
    }
}
