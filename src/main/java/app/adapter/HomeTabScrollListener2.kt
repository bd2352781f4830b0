/*
 * A scroll listener for a row's inner list that, on every scroll event, passes the row's bean and
 * that list to HomeTabAdapter.logVisibleItems.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.HomeTabListBean

class HomeTabScrollListener2(private val bean: HomeTabListBean, private val controller: HomeTabAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        HomeTabAdapter.logVisibleItems(controller,bean,recyclerView)
    }
}
