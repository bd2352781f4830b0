/*
 * Supplies the holder for home tabs of the other type by inflating HomeTabOtherBinding, and hides
 * every such row when it is bound.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.HomeTabOtherBinding
import android.view.LayoutInflater

class HomeTabOtherDelegate :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTabOtherBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeTabOtherViewHolder(binding)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val itemModel = item as HomeTabListBean?
        // Tabs of this type are not shown: the item collapses to zero size
        holder.itemView.apply {
            visibility = View.GONE
            // Zero width and height are set in addition to GONE, so the row also has no size in
            // the list's layout.
            layoutParams = RecyclerView.LayoutParams(0, 0)
        }
    }
}
