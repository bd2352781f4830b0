/*
 * Binds a title-only header row for a home tab. A null item leaves the holder untouched. A blank
 * tab name collapses the row. Any other name shows the title and sends taps on the tab column to
 * TabMoreClickListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabTitleOnlyBinding

class HomeTabTitleDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeTabTitleViewHolder(
            HomeTabTitleOnlyBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        val viewHolder = holder as HomeTabTitleViewHolder
        val tabBean = data as HomeTabListBean? ?: return
        if (tabBean.tabName.isNullOrBlank()){
            viewHolder.itemView.visibility = View.GONE
            // RecyclerView layout managers still measure a GONE item, so 0 by 0 params are what
            // keep the row from taking space.
            viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        // Visibility and WRAP_CONTENT params are restored on every visible bind because a recycled
        // holder may have been collapsed by the branch above.
        viewHolder.itemView.visibility = View.VISIBLE
        viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        with(viewHolder) {
            // Position 0 gets the 20dp top gap, and every other position resets it so reused
            // holders don't keep it.
            if (position == 0) {
                binding.root.setPadding(0, ResourceUtils.dp2px(20), 0, 0)
            } else {
                binding.root.setPadding(0, 0, 0, 0)
            }
            binding.title.text = tabBean.tabName
            binding.tabColumn.setOnSingleClickListener(TabMoreClickListener(6, tabBean))
        }
    }
}
