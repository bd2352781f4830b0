/*
 * Responds when the endless scroll listener asks for more by marking HomeTabMoreActivity as
 * loading, advancing its page counter, and requesting that page of content for the activity's
 * homeTabId.
 */
package app.foryou

import androidx.recyclerview.widget.RecyclerView
import app.widget.EndlessScrollListener
import com.lorvoza.lang.movie.model.HomeMoreModel
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity

class HomeTabMoreEndlessListener(
    val activity: HomeTabMoreActivity,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessScrollListener(layoutManager) {
    override fun onLoadMore() {
        activity.loading = true
        activity.page++
        (activity.viewModel as HomeMoreModel).moreContentList(activity.homeTabId, activity.page)
    }
}
