/*
 * Forwards every scroll of a top-picks child list to HomeAdapter.baoGuangReport for the bound
 * item, including RecyclerView's zero-distance call after layout, and ignores dx and dy.
 */
package com.lorvoza.lang.movie.adapter

import androidx.recyclerview.widget.RecyclerView

import com.lorvoza.lang.movie.bean.HomeTabListBean

class TopPicksScrollListener(
    val adapter: HomeAdapter,
    val item: HomeTabListBean
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        adapter.baoGuangReport(item, recyclerView)
    }
}
