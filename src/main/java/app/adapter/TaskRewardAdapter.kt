/*
 * Lays out task reward nodes from TaskRewardConfigNodeBean items side by side. The available width
 * is split evenly among them, and each node is styled by its nodeStatus.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import kotlin.math.roundToInt

import com.blankj.utilcode.util.c_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskRewardConfigNodeBean

class TaskRewardAdapter(
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskRewardEpViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as TaskRewardEpViewHolder
        item as TaskRewardConfigNodeBean?
        val screenWidth = ResourceUtils.context.applicationContext.resources.displayMetrics.widthPixels
        var setWidth = screenWidth - c_2.d(54f)
        // Width per item is the screen width minus c_2.d(54f), divided by itemCount. roundToInt
        // applies to the count, so this is integer division, e.g. 903 px over 4 items gives 225
        // px. The params are set even when the item is null.
        val layoutParams =
            ViewGroup.LayoutParams(setWidth / itemCount.toFloat().roundToInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        holder.itemView.layoutParams = layoutParams
        item?.let { bean ->
            val b = holder.binding
            // Shows the reward with a plus sign, e.g. reward 10 becomes "+10".
            b.tvAmount1.text = "+" + bean.reward
            b.tvEp.text = bean.desc
            // Icon, badge and text colour are set to their defaults first, so styling from a row's
            // earlier status does not carry over.
            b.ivIcon.setImageResource(R.mipmap.icon_coins)
            b.ivReceive.setImageResource(R.drawable.icon_task_watch_receive)
            b.tvEp.setTextColor(ResourceUtils.getColor(R.color.color_E7A90A))
            // Status 0 keeps the receive badge and 1 switches to the unreceive badge. Any other
            // value also swaps the icon and the text colour.
            if (bean.nodeStatus == 0) {
                b.ivReceive.setImageResource(R.drawable.icon_task_watch_receive)
            } else if (bean.nodeStatus == 1) {
                b.ivReceive.setImageResource(R.drawable.icon_task_watch_unreceive)
            } else {
                b.ivReceive.setImageResource(R.drawable.icon_task_watch_unreceive)
                b.ivIcon.setImageResource(R.mipmap.ic_get_small_bonus)
                b.tvEp.setTextColor(ResourceUtils.getColor(R.color.color_554527))
            }
        }
    }
}
