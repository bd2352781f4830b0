/*
 * Connects the liked-items list's pull-to-refresh and load-more gestures to the view model. A
 * refresh sets the activity's refresh flag and enables load-more from canLoadMore as it stands
 * before reloading. Load-more requests the next batch.
 */
package app.ui.setting

import com.lorvoza.lang.movie.ui.setting.MyLikeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyLikeRefreshListener(private val activity: MyLikeActivity) : OnRefreshListener,
    OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
       activity.viewModel.getMoreLikeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.refreshEnabled = true
        // Reads canLoadMore before refreshList runs, so it reflects the state from the previous
        // load.
        activity.viewBinding.smartRefresh.setEnableLoadMore(activity.viewModel.canLoadMore)
        activity.viewModel.refreshList()
    }

}
