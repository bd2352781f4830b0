/*
 * Binds each CompilationRecordBean of the follow list to a FollowItemViewHolder. The fragment's
 * selectionMode is read on every bind, so after the fragment calls notifyDataSetChanged the check
 * marks show or hide. showAppointmentInfo picks one of two row forms: the reminder form with
 * opening time and reserve state, or the progress form with episodes watched and play label. Row
 * taps go to FollowItemClickListener with kind 0.
 */
package app.videodetail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.adapter.ActionClickListener3
import app.ui2.ResourceUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import com.lorvoza.lang.movie.utils.TimeStampUtils
import images.loadImage

/**
 * The follow list of My List: each drama with the episode reached, or, for a drama not yet out,
 * its opening time and the reminder button.
 */
class FollowRecordAdapter(private val fragment: FollowRecordFragment) :
    BaseQuickAdapter<CompilationRecordBean, FollowItemViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = FollowItemViewHolder(parent)

    override fun onBindViewHolder(holder: FollowItemViewHolder, position: Int, item: CompilationRecordBean?) {
        // A null item returns early, so the recycled row keeps whatever it showed before.
        item ?: return
        val binding = holder.binding
        // Check marks show only in selection mode; the icon follows the bean's isSelected.
        binding.ivCheck.visibility = if (fragment.selectionMode) View.VISIBLE else View.GONE
        binding.ivCheck.setImageResource(if (item.isSelected) R.mipmap.movie_record_check else R.mipmap.select_all_uncheck)
        binding.ivCover.loadImage(item.coverImgUrl)
        binding.tvTitle.text = item.title
        // The reminder block and the watch text are shown in turn, never both.
        binding.llReminder.visibility = if (item.showAppointmentInfo) View.VISIBLE else View.GONE
        binding.tvWatch.visibility = if (item.showAppointmentInfo) View.GONE else View.VISIBLE
        if (item.showAppointmentInfo) {
            // The opening time is shown as month-day and 24-hour time, e.g. "03-15 20:00".
            binding.tvDate.text = TimeStampUtils.dateStr(item.openTime, "MM-dd HH:mm")
            binding.ivTip.setImageResource(if (item.isAppointment) R.mipmap.ic_home_have_reserve else R.mipmap.ic_home_no_reserve)
            binding.tvButton.text = ResourceUtils.getString(if (item.isAppointment) R.string.reserved else R.string.remind_me)
        } else {
            // The same episode string is filled twice, with watchNum and then uploadOfEpisodes,
            // and joined by "/ ".
            binding.tvWatch.text = ResourceUtils.getString(R.string.history_playing_episode, item.watchNum.toString()) +
                "/ " + ResourceUtils.getString(R.string.history_playing_episode, item.uploadOfEpisodes.toString())
            binding.ivTip.setImageResource(R.mipmap.item_play_icon)
            binding.tvButton.text = ResourceUtils.getString(R.string.play_on)
        }
        // Both the row and, outside the reminder case, tvContinue use the bind-time position and
        // kind 0.
        binding.root.setOnClickListener(FollowItemClickListener(fragment, item, holder, position, 0))
        // A drama not yet out takes or cancels its reminder; any other plays on.
        binding.tvContinue.setOnClickListener(
            if (item.showAppointmentInfo && !fragment.selectionMode) ActionClickListener3(item, this, holder, 4)
            else FollowItemClickListener(fragment, item, holder, position, 0)
        )
    }
}
