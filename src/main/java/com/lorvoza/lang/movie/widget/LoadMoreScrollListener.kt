/*
 * Starts paging for a RecyclerView once the user scrolls down and the content's bottom edge is
 * reached. onScrolled checks two flags, sets isLoading and calls the subclass's loadMoreItems. The
 * caller must then call setLoadingFinished when the page arrives, and setLastPage(true) to stop
 * further requests.
 */
package com.lorvoza.lang.movie.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class LoadMoreScrollListener(private val layoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {

    /**
     * Set just before loadMoreItems and cleared only by setLoadingFinished; if that call is
     * skipped, no later scroll triggers another load.
     */
    private var isLoading = false
    private var isLastPage = false


    private fun getLastVisibleItemPosition(): Int {
        return when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
            is StaggeredGridLayoutManager -> {
                val lastPositions = layoutManager.findLastVisibleItemPositions(null)
                // Staggered grids report one last position per span, so the largest one is used,
                // or 0 if the array is empty.
                lastPositions.maxOrNull() ?: 0
            }
            else -> throw IllegalStateException("Unsupported LayoutManager")
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 只有在向下滚动时才进行预加载。
        if (dy <= 0) return

        val lastVisibleItemPosition = getLastVisibleItemPosition()
        val totalItemCount = layoutManager.itemCount

        val computeVerticalScrollExtent = recyclerView.computeVerticalScrollExtent()
        val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        val computeVerticalScrollRange = recyclerView.computeVerticalScrollRange()


        // The bottom counts as reached when visible height plus scrolled offset covers the whole
        // range, e.g. extent 800 + offset 1200 >= range 2000 fires.
        if ((!isLoading && !isLastPage && (computeVerticalScrollExtent + computeVerticalScrollOffset) >= computeVerticalScrollRange)){
            isLoading = true
            loadMoreItems()
        }
    }

    abstract fun loadMoreItems()

    fun setLoadingFinished() {
        isLoading = false
    }

    fun setLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }
}
