/*
 * Hides the search field's keyboard when the user starts dragging the list. Programmatic scrolls
 * enter the settling state rather than dragging, so they leave the keyboard open.
 */
package app.search2

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchScrollListener2(private val activity: SearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 当列表开始滚动时，隐藏输入法
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.hideKeyboard(activity.viewBinding.etSearch)
        }
    }
}
