package searchpage

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorvoza.lang.movie.ui.search.SearchActivity

/** Searches when the keyboard's search key is pressed in the search box. */
class SearchEditorActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        activity.performSearch(null)
        return true
    }
}
