/*
 * Forwards every scroll of a tab's inner list, with its tab bean and owning adapter, to
 * HomeTabAdapter.logVisibleItems.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabScrollListener6(
    val tabBean: HomeTabListBean,
    val presenter: HomeTabAdapter
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)
        HomeTabAdapter.logVisibleItems(presenter, tabBean,rv)
    }
}
