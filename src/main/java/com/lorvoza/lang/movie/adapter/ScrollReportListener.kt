/*
 * Forwards every scroll of a row's RecyclerView to HomeAdapter.baoGuangReport together with the
 * bound bean, so exposure reporting runs again after each scroll step.
 */
package com.lorvoza.lang.movie.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

/**
 * 自定义滚动事件
 */
class ScrollReportListener(
    private val homeAdapter: HomeAdapter,
    private val item: HomeTabListBean,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        homeAdapter.baoGuangReport(item, recyclerView)
    }
}
