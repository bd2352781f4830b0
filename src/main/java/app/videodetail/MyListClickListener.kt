package app.videodetail

import android.view.View
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.MyListActivity

/**
 * Toolbar clicks of My List: kind 0 enters or leaves edit mode, 1 selects or clears every drama of
 * the tab shown, any other kind goes back.
 */
class MyListClickListener(private val activity: MyListActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.toggleEditMode()
            1 -> {
                val binding = activity.viewBinding
                val selectAll = !binding.tvSelectAll.isSelected
                binding.tvSelectAll.isSelected = selectAll
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(if (selectAll) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck), null, null, null
                )
                if (binding.viewPager.currentItem == 0) activity.myListFragment?.selectAll(selectAll)
                else activity.historyFragment?.selectAll(selectAll)
            }
            else -> activity.finish()
        }
    }
}
