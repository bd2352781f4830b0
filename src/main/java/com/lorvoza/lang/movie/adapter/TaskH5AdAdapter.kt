/*
 * Binds each TaskAdEntity to a row of the TaskH5AdView layout in a BaseQuickAdapter list. Each row
 * shows the item's image, title, received/total progress and content, plus a button whose text,
 * colour and background switch on item.isFinish(). The constructor's sum decides which row hides
 * its divider. The callback is the only way a row reports back: a tap on the button passes the
 * item to callback.onResult while the task is not finished.
 */
package com.lorvoza.lang.movie.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.databinding.TaskH5AdViewBinding
import com.lorvoza.lang.style.weight.GlideUtils
import com.lorvoza.lang.utils.other.CommUtils

class TaskH5AdAdapter(val sum: Int, val callback: Callback<TaskAdEntity>) :
    BaseQuickAdapter<TaskAdEntity, TaskH5AdAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: TaskH5AdViewBinding = TaskH5AdViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent);
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: TaskAdEntity?) {
        // A null item returns at once, so the holder keeps whatever it showed before.
        item ?: return

        // 最后一个不需要线
        if (sum <= 3 && position == sum - 1) {
            holder.binding.vLine.visibility = View.GONE
        } else {
            holder.binding.vLine.visibility = View.VISIBLE
        }

        with(GlideUtils) {
            holder.binding.ivRewardsIcon.loadDefaultUrl(item.imageUrl, R.drawable.icon_task_ad)
        }
        holder.binding.tvRewardsBonus.text = item.title
        // With alreadyReceivedTimes 1 and times 3 this reads (1/3).
        holder.binding.tvProgress.text = "(" + item.alreadyReceivedTimes + "/" + item.times + ")"
        item.content.run {
            holder.binding.tvRewardsNewDesc.text = item.content
        }
        if (!item.isFinish()) {
            holder.binding.tvRewardsButton.text =
                CommUtils.getString(R.string.rewards_btn_go)

            holder.binding.tvRewardsButton.setTextColor(
                CommUtils.getColor(
                    R.color.color_FBD913
                )
            )
            holder.binding.tvRewardsButton.background =
                CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_go)
        } else {
            holder.binding.tvRewardsButton.text =
                CommUtils.getString(R.string.rewards_btn_done)
            holder.binding.tvRewardsButton.setTextColor(
                CommUtils.getColor(
                    R.color.color_A6A5A4
                )
            )
            holder.binding.tvRewardsButton.background =
                CommUtils.getDrawable(R.drawable.bg_task_rewards_btn_finished)
        }

        holder.binding.tvRewardsButton.setOnClickListener {
            // The listener is always set, but isFinish is checked again at tap time against the
            // captured item, so a finished task never reaches the callback.
            if (!item.isFinish()) {
                callback.onResult(item)
            }
        }
    }
}
