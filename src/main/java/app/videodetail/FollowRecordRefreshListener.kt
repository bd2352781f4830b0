package app.videodetail

import com.lorvoza.lang.movie.model.FollowRecordModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Refresh callbacks of [FollowRecordFragment]: a pull reloads page 1 and marks the list
 * to be cleared, the end loads with the model's default page.
 */
class FollowRecordRefreshListener(
    private val owner: app.videodetail.FollowRecordFragment,
) : OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Set before the request so that the result callback removes the old items before adding
        // page 1.
        owner.isLoaded = true
        (owner.viewModel as FollowRecordModel).getFollowRecord(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (owner.viewModel as FollowRecordModel).getFollowRecord()
    }
}
