/*
 * Handles a click in one of three ways chosen by type: 1 for a history row, 0 for a follow row,
 * anything else for a feedback image. The untyped constructor values are cast in each branch, so
 * target, item and extra must match the type or the cast throws ClassCastException. In a list row,
 * selection mode toggles the bean and its check icon and pushes the new selected count to the
 * fragment. Otherwise the row opens the video detail and reports a click event.
 */
package app.videodetail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import app.attribution.AttributionManager
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ButtonName
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity
import com.lorvoza.lang.movie.ui.setting.FullScreenImageActivity

/**
 * Click handler for follow items, history items and feedback images.
 */
class FollowItemClickListener(
    private val target: Any?,
    private val item: Any?,
    private val extra: Any?,
    private val index: Int,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            1 -> { // History
                val fragment = target as HistoryRecordFragment
                val bean = item as CompilationRecordBean
                // While editing, a tap toggles selection instead of opening the video, and the
                // icon is changed directly on the holder passed as extra.
                if (fragment.isEditMode) {
                    bean.isSelected = !bean.isSelected
                    (extra as HistoryViewHolder).binding.ivCheck.setImageResource(if (bean.isSelected) R.mipmap.movie_record_check else R.mipmap.movie_record_uncheck)
                    // The count is recounted over all items rather than adjusted by one, so it
                    // stays right after any sequence of toggles; adapter must be non-null here.
                    val size = fragment.adapter!!.items.filter { it.isSelected }.size
                    fragment.updateSelection(size)
                } else {
                    // The episode index is watchNum minus one, e.g. a record at episode 3 opens
                    // index 2; source 32 marks history, where follow rows pass 31.
                    AttributionManager.jumpVideoDetail(bean.fakeId, bean.watchNum - 1, source = 32)
                    (fragment.viewModel as FollowRecordModel).reportAnalytics(
                        AnalyticsBean(actionType = ActionType.SHOUYE_DUANJU_CLICK_109.number, buttonName = ButtonName.BUTTON_MYLIST_HISTROY.value, pageName = PageName.TAB_MY_LIST.value, nums = index + 1, compilationsId = fragment.adapter?.items?.getOrNull(index)?.compilationsId.toString())
                    )
                }
            }
            0 -> { // Follow
                val fragment = target as FollowRecordFragment
                val bean = item as CompilationRecordBean
                if (fragment.selectionMode) {
                    // Follow rows use select_all_uncheck as the unchecked icon, where history rows
                    // use movie_record_uncheck.
                    bean.isSelected = !bean.isSelected
                    (extra as FollowItemViewHolder).binding.ivCheck.setImageResource(if (bean.isSelected) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck)
                    val size = fragment.adapter!!.items.filter { it.isSelected }.size
                    fragment.updateSelectedCount(size)
                } else {
                    // nums is 1-based, so the first row reports 1; if index lies outside the
                    // adapter items, compilationsId is sent as the string "null".
                    AttributionManager.jumpVideoDetail(bean.fakeId, bean.watchNum - 1, source = 31)
                    (fragment.viewModel as FollowRecordModel).reportAnalytics(
                        AnalyticsBean(actionType = ActionType.SHOUYE_DUANJU_CLICK_109.number, buttonName = ButtonName.BUTTON_MYLIST_ZHUIJU.value, pageName = PageName.TAB_MY_LIST.value, nums = index + 1, compilationsId = fragment.adapter?.items?.getOrNull(index)?.compilationsId.toString())
                    )
                }
            }
            else -> { // Image
                val view = target as ImageView
                // The URL list is copied into a new ArrayList and sent with the tapped position,
                // so the viewer opens at that image.
                val intent = Intent(view.context, FullScreenImageActivity::class.java).apply {
                    @Suppress("UNCHECKED_CAST")
                    putStringArrayListExtra("extra_image_urls", ArrayList(extra as ArrayList<String>))
                    putExtra("extra_position", index)
                }
                // item must be the FeedBackDetailActivity that hosts the view; the transition name
                // pairs the tapped image with the viewer's shared element.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(item as FeedBackDetailActivity, view, "full_screen_image_transition")
                item.startActivity(intent, options.toBundle())
            }
        }
    }
}
