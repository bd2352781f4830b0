package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ResourceUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.databinding.TaskMoreViewBinding

/**
 * Binds the check-more row at the foot of a folded task module: its label and icon follow
 * isExpanded, and a tap hands the module to the adapter's moreCallback (ActionClickListener3, 2).
 */
class TaskMoreDelegate(private val owner: TaskSignAdapter) : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TaskMoreViewHolder(TaskMoreViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as TaskMoreViewHolder
        val tip = item as TaskViewBean?
        holder.binding.tvTitle.text = ResourceUtils.getString(
            if (tip?.isExpanded == true) R.string.collapse else R.string.more_tasks
        )
        holder.binding.moreIcon.isSelected = tip?.isExpanded == true
        holder.binding.root.setOnClickListener(ActionClickListener3(owner, tip, holder, 2))
    }
}
