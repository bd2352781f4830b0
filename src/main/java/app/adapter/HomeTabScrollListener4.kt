/*
 * On every scroll callback, hands the presenter, this row's HomeTabListBean and the scrolled
 * RecyclerView to HomeTabAdapter.logVisibleItems.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabScrollListener4(
    private val item: HomeTabListBean,
    private val presenter: HomeTabAdapter,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        HomeTabAdapter.logVisibleItems(presenter, item, recyclerView)
    }
}
