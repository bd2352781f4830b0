package app.videodetail

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Shows a loaded page of a paged list: ends the pull and the load-more of [refresh], replaces the
 * rows when [replace] (a reload from page 1), adds [page] or marks the end when it is empty, and
 * shows [noData] in place of the list while the list holds nothing.
 */
fun <T : Any> showPagedListPage(refresh: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, page: List<T>?, replace: Boolean, noData: View) {
    refresh.finishRefresh()
    refresh.finishLoadMore()
    if (replace) adapter.submitList(emptyList())
    if (page.isNullOrEmpty()) refresh.finishLoadMoreWithNoMoreData() else adapter.addAll(page)
    val empty = adapter.items.isEmpty()
    refresh.visibility = if (empty) View.GONE else View.VISIBLE
    noData.visibility = if (empty) View.VISIBLE else View.GONE
}
