/*
 * Forwards every scroll of a list to the host's logVisibleItems with the given bean; scrolls are
 * ignored when the bean is null.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabScrollListener5(
    private val bean: HomeTabListBean?,
    private val host: HomeTabAdapter
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        bean?.let { HomeTabAdapter.logVisibleItems(host, it, recyclerView) }
    }
}
