/*
 * Handles one toolbar click of MyListActivity, chosen by the kind fixed at construction;
 * select-all flips the button's own selected state and icon, then passes that state to the
 * fragment of the page in view.
 */
package app.videodetail

import android.view.View
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.MyListActivity

/**
 * The toolbar clicks of the my-list screen: 0 switches edit mode, 1 toggles select-all on the page
 * shown, any other kind leaves the screen.
 */
class MyListClickListener(private val activity: MyListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.toggleEditMode()
            1 -> {
                val selectAll = activity.viewBinding.tvSelectAll
                // The button's isSelected is the only record of the select-all state: unselected
                // before the click gives selected = true and the check icon.
                val selected = !selectAll.isSelected
                selectAll.isSelected = selected
                selectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(if (selected) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck),
                    null, null, null
                )
                // Page 0 is the my-list page; any other page goes to history.
                if (activity.viewBinding.viewPager.currentItem == 0) {
                    activity.myListFragment?.selectAll(selected)
                } else {
                    activity.historyFragment?.selectAll(selected)
                }
            }
            else -> activity.finish()
        }
    }
}
