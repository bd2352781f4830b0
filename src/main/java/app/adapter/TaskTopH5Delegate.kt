/*
 * Binds the top ad task row from a TaskViewBean's adTaskBean. A finished task hides the row. An
 * unfinished one shows its icon, title, progress and description, and its button sends the whole
 * TaskViewBean to taskListener.callbackAd. A null item or null adTaskBean changes nothing.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.imageload.ImageLoadRunnable
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskTopH5Binding

class TaskTopH5Delegate(val taskListener: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ta = TaskTopH5Binding.inflate(LayoutInflater.from(context), parent, false)
        return TaskTopH5ViewHolder(ta)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        holder as TaskTopH5ViewHolder
        val taskBean = data as TaskViewBean? ?: return
        val adTaskBean = taskBean.adTaskBean
        if (adTaskBean != null) {
            with(holder.binding) {
                if (adTaskBean.isFinish()) {
                    // isVisible = false sets the root to GONE, and the else branch sets it back
                    // because holders are reused.
                    root.isVisible = false
                } else {
                    root.isVisible = true
                    tvRewardsButton.text = ResourceUtils.getString(R.string.rewards_btn_go)

                    // The icon load is posted to the view's message queue, with
                    // R.mipmap.icon_task_h5 passed alongside the URL.
                    iconTaskTopH5.post(
                        ImageLoadRunnable(iconTaskTopH5, adTaskBean.imageUrl, R.mipmap.icon_task_h5, 1)
                    )
                    tvRewardsBonus.text = adTaskBean.title
                    // Progress shows received over total, for example (1/3).
                    tvProgress.text = "(${adTaskBean.alreadyReceivedTimes}/${adTaskBean.times})"
                    tvRewardsNewDesc.text = adTaskBean.content
                    tvRewardsButton.setOnClickListener {
                        taskListener.callbackAd.onResult(taskBean)
                    }
                }
            }
        }
    }
}
