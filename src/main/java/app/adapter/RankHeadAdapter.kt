/*
 * Multi-item delegate for the rank list header. It inflates the head layout, and onBind does
 * nothing, so the header always shows the layout exactly as inflated, whatever the data.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeRankHeadViewBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class RankHeadAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeRankHeadViewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Only the root view is passed on, so the binding object is not kept for later access.
        return RankHeadViewHolder(binding.root)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
    }

}
