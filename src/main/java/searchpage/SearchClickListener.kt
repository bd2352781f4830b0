package searchpage

import android.view.View
import app.dialog.ConfigurableDialog
import com.lorvoza.lang.movie.ui.search.SearchActivity

/**
 * The search screen's buttons: [kind] 0 goes back, 1 empties the search box, 2 asks whether to
 * clear the search history.
 */
class SearchClickListener(private val activity: SearchActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.viewBinding.etSearch.setText("")
            else -> ConfigurableDialog(activity, activity, 6).show()
        }
    }
}
