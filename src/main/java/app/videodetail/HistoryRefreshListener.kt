package app.videodetail

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Paging of [HistoryRecordFragment]: a pull reloads page 1 in place of the list, the end loads the next page. */
class HistoryRefreshListener(private val fragment: HistoryRecordFragment) : OnRefreshListener, OnLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.isRefreshing = true
        fragment.viewModel.getHistoryRecord(1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.viewModel.getHistoryRecord()
    }
}
