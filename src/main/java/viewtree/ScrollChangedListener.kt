package viewtree

import android.view.ViewTreeObserver
import com.lorvoza.lang.movie.ui.search.SearchActivity

/** Closes the search screen's keyboard once the user scrolls its history and recommendations. */
class ScrollChangedListener(private val activity: SearchActivity, val kind: Int) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        activity.hideKeyboard(activity.viewBinding.etSearch)
    }
}
