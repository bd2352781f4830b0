/*
 * Drives paging and keyboard hiding for the search result list: it asks the view model for the
 * next page when the base listener calls for more items, and it hides the keyboard when a drag
 * starts.
 */
package app.search2

import androidx.recyclerview.widget.RecyclerView

import scroll.ScrollListenerBase

import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchScrollListener(
    val activity: SearchActivity,
    layoutManager: RecyclerView.LayoutManager
) : ScrollListenerBase(layoutManager) {
    override fun onLoadMore() {
        if (loading || isLoadEnd) return
        // This is set before the request so that repeated scroll callbacks do not start duplicate
        // loads, and SearchActivityCallback kind 1 clears it when the page arrives.
        loading = true
        activity.viewModel.getMoreResultList()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.run {
                hideKeyboard(viewBinding.etSearch)
            }
        }
    }
}
