/*
 * Binds a reward task row whose reward config carries a list of nodes. It shows a title,
 * description, icon, the current reward text, a button styled by status, a node progress bar and a
 * list of those nodes. The same nodeList feeds both the bar, as float marks, and a new
 * TaskRewardAdapter on each bind. As in the standard task row, the button click goes to a
 * TaskClickAction with the host and this row's bean, and the card background depends on the bean's
 * bottom flag.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.text.SizeHighlighter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskScheduleRewardsViewBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class TaskScheduleDelegate(
    private val host: TaskSignAdapter
) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskScheduleRewardsViewHolder(
            TaskScheduleRewardsViewBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = viewHolder as TaskScheduleRewardsViewHolder
        val data = item as TaskViewBean?
        val task = data?.taskBean ?: return
        val bind = holder.binding
        bind.tvDailyWatchEpButton.setOnSingleClickListener(
            TaskClickAction(
                host,
                data,
                3
            )
        )
        bind.tvDailyWatchEp.text = task.taskTitle
        bind.tvDailyWatchEpDesc.text = task.taskDesc
        SizeHighlighter.loadImage(bind.ivRewardWatchEpIcon, task.iconUrl)
        bind.tvRewardsBonus.text = task.rewardConfig.currentValueDesc
        // Status 2: done, 1: bonus ready to claim, otherwise still to do
        if (task.status == 2) {
            bind.tvDailyWatchEpButton.text =
                ResourceUtils.getString(host.context, R.string.rewards_btn_done)
            bind.tvDailyWatchEpButton.setTextColor(ResourceUtils.getColor(R.color.color_A6A5A4))
            bind.tvDailyWatchEpButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
        } else if (task.status == 1) {
            bind.tvDailyWatchEpButton.text =
                ResourceUtils.getString(host.context, R.string.rewards_btn_bonus)
            bind.tvDailyWatchEpButton.setTextColor(ResourceUtils.getColor(R.color.color_0d0d0d))
            bind.tvDailyWatchEpButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn)
        } else {
            bind.tvDailyWatchEpButton.text =
                ResourceUtils.getString(host.context, R.string.rewards_btn_go)
            bind.tvDailyWatchEpButton.setTextColor(ResourceUtils.getColor(R.color.color_FBD913))
            bind.tvDailyWatchEpButton.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
        }
        val adapter = TaskRewardAdapter()
        // Each node's nodeValue becomes a float mark: values 10, 30 and 60 give [10f, 30f, 60f]; a
        // null nodeList gives no marks.
        bind.taskProgress.nodeList = ArrayList(
            task.rewardConfig.nodeList?.map { it.nodeValue.toFloat() } ?: emptyList()
        )
        // Reset to null on every bind, so nothing set here by an earlier bind of this holder
        // carries over.
        bind.taskProgress.nodeViewFunc = null
        // A null currentValue counts as 0; with the marks above, 25 sets progress to 25f, between
        // the first two marks.
        bind.taskProgress.setNodeProgress((task.rewardConfig.currentValue ?: 0).toFloat())
        bind.rvWatchEp.adapter = adapter
        // The list gets the raw nodes, so a null nodeList submits null rather than an empty list.
        adapter.submitList(task.rewardConfig.nodeList)
        // Only isBottom true gives the bottom card background and hides the divider; false or null
        // shows both.
        if (data.isBottom == true) {
            bind.viewNewBie.background =
                ResourceUtils.getDrawable(R.drawable.bg_task_bottom_rewards)
            bind.vLine.visibility = View.GONE
        } else {
            bind.viewNewBie.background =
                ResourceUtils.getDrawable(R.color.color_1b1b)
            bind.vLine.visibility = View.VISIBLE
        }
    }

}
