/*
 * Binds an ad task row from the adTaskBean inside a TaskViewBean. The row shows icon, title,
 * progress and description, and styles its button by whether the task is finished. Taps go to
 * taskListener.callbackAd along with the whole TaskViewBean. A null item or null adTaskBean leaves
 * the views as they were.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import images.loadImage
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskH5AdViewBinding

class TaskH5AdDelegate(val taskListener: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ta = TaskH5AdViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return TaskH5ViewHolder(ta)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as TaskH5ViewHolder
        val taskBean = data as TaskViewBean? ?: return
        val adTaskBean = taskBean.adTaskBean
        if (adTaskBean != null) {
            with(holder.binding) {
                ivRewardsIcon.loadImage(adTaskBean.imageUrl)
                tvRewardsBonus.text = adTaskBean.title
                // Progress reads received over total, so 2 received out of 5 shows (2/5).
                tvProgress.text = "(${adTaskBean.alreadyReceivedTimes}/${adTaskBean.times})"
                tvRewardsNewDesc.text = adTaskBean.content
                // Unfinished tasks get the go text, color and background, and finished ones get
                // the done set. Both branches set all three so a recycled row never mixes styles.
                if (!adTaskBean.isFinish()) {
                    tvRewardsButton.text = ResourceUtils.getString(R.string.rewards_btn_go)
                    tvRewardsButton.setTextColor(ResourceUtils.getColor(R.color.color_FBD913))
                    tvRewardsButton.background = ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
                } else {
                    tvRewardsButton.text = ResourceUtils.getString(R.string.rewards_btn_done)
                    tvRewardsButton.setTextColor(ResourceUtils.getColor(R.color.color_A6A5A4))
                    tvRewardsButton.background = ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
                }
                tvRewardsButton.setOnClickListener {
                    taskListener.callbackAd.onResult(taskBean)
                }
                // Comparing with true treats a null isBottom as false. The bottom row gets its own
                // background and hides the divider line, and every other row restores both.
                if (taskBean.isBottom == true) {
                    viewNewBie.background = ResourceUtils.getDrawable(R.drawable.bg_task_bottom_rewards)
                    vLine.isVisible = false
                } else {
                    viewNewBie.background = ResourceUtils.getDrawable(R.color.color_1b1b)
                    vLine.isVisible = true
                }
            }
        }
    }
}
