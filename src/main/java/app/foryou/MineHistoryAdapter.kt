/*
 * Binds watch-history records into fixed-width horizontal cards built by MineHistoryViewHolder.
 * Each bind sizes the card from the screen width and gives the first and last cards wider outer
 * margins. It shows either the title or the alternate group depending on position, loads the cover
 * with a placeholder, and sets a click handler carrying the position and record.
 */
package app.foryou

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemClickListener
import app.imageload.DispatchRunnable
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationRecordBean
import kotlin.math.roundToInt

class MineHistoryAdapter(private val fragment: MineFragment) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MineHistoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        (holder as MineHistoryViewHolder).run {
            (item as CompilationRecordBean?)?.also { bean ->
                val metrics: DisplayMetrics =
                    q0_2.h().resources.displayMetrics
                // Card width is the screen width divided by 4.3, rounded: a 1080 px screen gives
                // 251 px, so a little over four cards fit across.
                val screenWidth = (metrics.widthPixels / 4.3f).roundToInt()
                val lp = LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                // A one-item list matches position 0 first, so its single card gets the first-card
                // margins, not the last-card ones.
                if (position == 0) {
                    lp.leftMargin = c_2.d(14f)
                    lp.rightMargin = c_2.d(4f)
                } else if (position == itemCount - 1) {
                    lp.leftMargin = c_2.d(4f)
                    lp.rightMargin = c_2.d(14f)
                } else {
                    lp.leftMargin = c_2.d(4f)
                    lp.rightMargin = c_2.d(4f)
                }

                // Position 11 is the twelfth card, and only it hides the title and shows the
                // group. Both are set on every bind because holders are reused.
                if (position == 11) {
                    binding.tvTitle.visibility = View.GONE
                    binding.group.visibility = View.VISIBLE
                } else {
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.group.visibility = View.GONE
                }

                itemView.layoutParams = lp

                binding.itemImg.post(
                    DispatchRunnable(binding.itemImg, bean.coverImgUrl, ResourceUtils.getDrawable(R.drawable.home_9_12_placeholder), 0)
                )
                // The watched sequence is shown plus one, so a stored 0 reads as episode 1,
                // followed by a colon and the title.
                binding.tvTitle.text = fragment.resources.getString(R.string.history_playing_episode, bean.alreadyWatchSequence.plus(1).toString()) + ":" + bean.title
                binding.root.setOnClickListener(ItemClickListener(position, fragment, bean))
            }
        }
    }
}
