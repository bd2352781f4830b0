/*
 * Multi-item delegate that inflates the home tab row layout but collapses every row it binds.
 * onBind hides the item view and gives it zero-size layout params, whatever the data, so these
 * rows take no space in the list.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabOtherBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class HomeTabOtherAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeTabOtherBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HomeTabOtherViewHolder(binding)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        holder.itemView.visibility = View.GONE
        // Plain ViewGroup.LayoutParams replace any params set by the parent; at 0 by 0 the row
        // takes no space even if it were made visible.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
    }

}
