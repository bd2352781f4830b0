/*
 * Lays out the nodes of a TaskListBean as equal-width columns across one row, each showing its
 * award, its amount with endUnit, a receive icon and two connector bars. Every bind reads shared
 * state from the adapter's taskListBean: allNoteList sets the column width, receiveList and
 * hasReceiveList choose the icons, and watchValue decides how far the bars are lit. Because
 * taskListBean is a var, a caller can replace it, and rows show the new state when they are next
 * bound.
 */
package com.lorvoza.lang.movie.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.nodeListBean
import com.lorvoza.lang.movie.databinding.TaskRewardsEpItemBinding
import com.lorvoza.lang.utils.autosize.utils.ScreenUtils
import com.lorvoza.lang.utils.function.dp2px
import com.lorvoza.lang.utils.other.CommUtils
import kotlin.math.roundToInt

class TaskRewardsAdapter(var taskListBean: TaskListBean) :
    BaseQuickAdapter<nodeListBean, TaskRewardsAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: TaskRewardsEpItemBinding = TaskRewardsEpItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent);
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: nodeListBean?) {
        // The space left for columns is the first value from getRawScreenSize minus 54f.dp2px().
        // Integer division by the size of allNoteList gives each column's width, so 1026 / 5 gives
        // 205.
        val width = ScreenUtils.getRawScreenSize(context).first() - 54f.dp2px()
        var itemWidth = width / taskListBean.allNoteList.size.toDouble().roundToInt()

        val layoutParams =
            ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        // The width is applied on every bind, also when item is null, so each column takes its
        // share and matches the parent height.
        holder.itemView.layoutParams = layoutParams
        item?.let {
            holder.binding.run {
                tvAmount1.text = "+" + item.awardAmount
                tvEp.text = item.amount.toString() + " " + taskListBean.endUnit
                // Defaults are set first so a recycled holder drops the icons and colour of the
                // node it showed before; the checks below only override them.
                ivIcon.setImageResource(R.mipmap.ic_small_bonus)
                ivReceive.setImageResource(R.drawable.icon_task_watch_receive)
                tvEp.setTextColor(CommUtils.getColor(R.color.color_E7A90A))

                // 可领取显示激活图标，反之
                if (taskListBean.receiveList.contains(it.amount) || taskListBean.hasReceiveList.contains(
                        it.amount
                    )
                ) {
                    ivReceive.setImageResource(R.drawable.icon_task_watch_unreceive)
                }
                // 领过后显示更改图标、字体颜色
                if (taskListBean.hasReceiveList.contains(it.amount)) {
                    ivIcon.setImageResource(R.drawable.ic_get_small_bonus)
                    tvEp.setTextColor(CommUtils.getColor(R.color.color_554527))
                }

                // 观看时长节点要点亮
                if (taskListBean.watchValue == item.amount) {
                    viewLeft.setBackgroundColor(CommUtils.getColor(R.color.color_FBD913))
                    viewRight.setBackgroundColor(CommUtils.getColor(R.color.color_33000000))
                } else if (taskListBean.watchValue > item.amount) {
                    viewLeft.setBackgroundColor(CommUtils.getColor(R.color.color_FBD913))
                    viewRight.setBackgroundColor(CommUtils.getColor(R.color.color_FBD913))
                } else {
                    viewLeft.setBackgroundColor(CommUtils.getColor(R.color.color_33000000))
                    viewRight.setBackgroundColor(CommUtils.getColor(R.color.color_33000000))
                }
            }
        }
    }
}
