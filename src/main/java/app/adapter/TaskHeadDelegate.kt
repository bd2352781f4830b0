/*
 * Inflates and binds the section header rows of the task list, showing a module description and
 * its total reward with a "+" prefix. The first row is pushed down by a top padding that depends
 * on whether the owner is signed in.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskHeadViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class TaskHeadDelegate(private val owner: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TaskHeadViewBinding.inflate(LayoutInflater.from(context), parent, false)
        return TaskHeadViewHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as TaskHeadViewHolder
        item as TaskViewBean?
        val root = holder.binding.root
        // Padding is set before the null checks, so even a row without data gets the right offset,
        // and position 0 gets 90 dp when owner.signedIn, else 44 dp. Left, right and bottom
        // padding are kept as they are.
        root.setPadding(
            root.paddingLeft, if (position == 0) {
                // Only the first item gets a top offset
                ResourceUtils.dp2px(if (owner.signedIn) 90 else 44)
            } else {
                0
            }, root.paddingRight, root.paddingBottom
        )

        item ?: return
        val headBean = item.moduleTitleBean ?: return
        holder.binding.tvTitle.setText(headBean.taskModuleDesc)
        // For example, a moduleTotalReward of 120 shows as "+120".
        holder.binding.taskHeadTotalCoinContent.text = "+" + headBean.moduleTotalReward
    }

}
