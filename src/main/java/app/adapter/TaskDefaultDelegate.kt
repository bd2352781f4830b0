/*
 * Binds one standard reward task row from a TaskViewBean: reward amount, description, icon, an
 * action button styled by the task's status, a card background chosen by the bottom flag, and an
 * optional progress count. The button's click goes to a TaskClickAction holding the host and the
 * row's bean. Each property is set on every branch, so a recycled holder carries nothing over from
 * its previous task.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import common.TaskCode
import app.text.SizeHighlighter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskDefaultViewBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class TaskDefaultDelegate(
    private val host: TaskSignAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskDefaultViewHolder(
            TaskDefaultViewBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = viewHolder as TaskDefaultViewHolder
        val data = item as TaskViewBean?
        val task = data?.taskBean ?: return
        val bind = holder.binding
        // The listener is replaced on each bind so it always carries this row's bean.
        bind.tvRewardsButton.setOnSingleClickListener(
            TaskClickAction(
                host,
                data,
                2
            )
        )
        // A reward of 50 shows as "+50".
        bind.tvRewardsBonus.text =
            "+${task.rewardConfig.reward}"
        bind.tvRewardsNewDesc.text = task.taskDesc
        SizeHighlighter.loadImage(bind.ivRewardsIcon, task.iconUrl)
        // Status 2: done, 1: bonus ready to claim, otherwise still to do
        if (task.status == 2) {
            bind.tvRewardsButton.text =
                ResourceUtils.getString(host.context, R.string.rewards_btn_done)
            bind.tvRewardsButton.setTextColor(ResourceUtils.getColor(R.color.color_A6A5A4))
            bind.tvRewardsButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
        } else if (task.status == 1) {
            bind.tvRewardsButton.text =
                ResourceUtils.getString(host.context, R.string.rewards_btn_bonus)
            bind.tvRewardsButton.setTextColor(ResourceUtils.getColor(R.color.color_0d0d0d))
            bind.tvRewardsButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn)
        } else {
            // A still-open task of the widget type gets the add label instead of the go label.
            bind.tvRewardsButton.text = if (task.type == TaskCode.WIDGET_TASK.code) {
                ResourceUtils.getString(host.context, R.string.widget_reminder_btn_add)
            } else {
                ResourceUtils.getString(host.context, R.string.rewards_btn_go)
            }
            bind.tvRewardsButton.setTextColor(ResourceUtils.getColor(R.color.color_FBD913))
            bind.tvRewardsButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
        }
        // isBottom is nullable; only true picks the bottom card background and hides the divider
        // line, while false or null shows the plain background and the line.
        if (data.isBottom == true) {
            bind.viewNewBie.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_bottom_rewards)
            bind.vLine.visibility = View.GONE
        } else {
            bind.viewNewBie.background =
                ResourceUtils.getDrawable(R.color.color_1b1b)
            bind.vLine.visibility = View.VISIBLE
        }
        // All three must hold to show progress: receiveTimes 1 and times 3 show "(1/3)", but a
        // null in either count, or showTimes not true, hides the text.
        if (task.showTimes == true &&
            task.rewardConfig.receiveTimes != null &&
            task.rewardConfig.times != null
        ) {
            bind.tvProgress.visibility = View.VISIBLE
            bind.tvProgress.text =
                "(${task.rewardConfig.receiveTimes}/${task.rewardConfig.times})"
        } else {
            bind.tvProgress.visibility = View.GONE
        }
    }

}
