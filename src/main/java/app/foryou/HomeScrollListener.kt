package app.foryou

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.widget.LoadMoreScrollListener
import kotlin.jvm.internal.Ref

/**
 * A home section's list: at the bottom it asks for the next page of the section's endless tab
 * (homeLoopBean); when the list comes to rest the visible endless items are reported.
 */
class HomeScrollListener(
    private val fragment: HomeSectionFragment,
    private val scrolling: Ref.BooleanRef,
    layoutManager: RecyclerView.LayoutManager,
) : LoadMoreScrollListener(layoutManager) {

    override fun loadMoreItems() {
        val loopBean = fragment.viewModel.homeLoopBean
        if (loopBean == null) {
            // Without an endless tab there is nothing to page, so the listener is released at once.
            setLoadingFinished()
            return
        }
        fragment.page++
        fragment.viewModel.loadMoreContent(loopBean.id, loopBean, fragment.page)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.reportStaggeredVisibility(recyclerView.layoutManager)
            scrolling.element = false
        } else {
            scrolling.element = true
        }
    }
}
