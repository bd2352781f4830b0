/*
 * Forwards scroll events of a list to HomeAdapter.baoGuangReport for its item and does nothing
 * when that item is null; the scroll distances are not used.
 */
package com.lorvoza.lang.movie.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.bean.HomeTabListBean

class ReportScrollListener(
    val item: HomeTabListBean?,
    val adapter: HomeAdapter
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        item?.let { adapter.baoGuangReport(it, recyclerView) }
    }
}
