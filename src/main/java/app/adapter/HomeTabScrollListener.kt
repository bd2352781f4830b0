/*
 * Forwards every scroll of a tab's RecyclerView, whatever dx and dy are, to
 * HomeTabAdapter.logVisibleItems, using the adapter and tab bean fixed at construction.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabScrollListener(
    private val tabBean: HomeTabListBean,
    private val adapter: HomeTabAdapter,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        HomeTabAdapter.logVisibleItems(adapter, tabBean, recyclerView)
    }
}
