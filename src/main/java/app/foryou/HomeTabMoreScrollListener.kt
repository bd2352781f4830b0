/*
 * Reports exposure of the visible items in HomeTabMoreActivity once scrolling comes to rest. It
 * walks the visible positions from first to last and calls reportItemExposure for each one. The
 * walk stops at the first item whose fakeId is in the activity's fakeIds.
 */
package app.foryou

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.databinding.ActivityTabMoreBinding
import com.lorvoza.lang.movie.ui.home.HomeTabMoreActivity

class HomeTabMoreScrollListener(
    val activity: HomeTabMoreActivity
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Scroll states other than idle, such as dragging and settling, report nothing.
        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) return

        val lm = (activity.viewBinding as ActivityTabMoreBinding).recyclerView.layoutManager as LinearLayoutManager
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()

        // A missing item or adapter gives a null fakeId, which is still reported unless fakeIds
        // contains null.
        for (position in first..last) {
            val item = activity.adapter?.items?.getOrNull(position) as ContentList?
            if (item?.fakeId !in activity.fakeIds) {
                activity.reportItemExposure(position)
            } else {
                break
            }
        }
    }
}
