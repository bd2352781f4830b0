package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeTabOtherBinding
import recycler.ItemViewDelegate

/**
 * Delegate whose rows are always collapsed. The inflated view never shows.
 */
class HomeTabOtherAdapter : ItemViewDelegate {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        util2.ViewUtils.onViewRecycled(holder)
    }

    override fun onFailedToRecycle(holder: RecyclerView.ViewHolder) {
        util2.ViewUtils.onFailedToRecycle(holder)
    }

    override fun onViewDetached(holder: RecyclerView.ViewHolder) {
        util2.ViewUtils.onViewDetached(holder)
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        util2.ViewUtils.onViewAttached(holder)
    }

    override fun bindDelegate(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?,
        payloads: MutableList<Any>
    ) {
        util2.ViewUtils.bindDelegate(this, holder, position, data, payloads)
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = HomeTabOtherBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HomeTabOtherViewHolder(binding)
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        // Hiding the view alone does not set its size. Together with the 0x0 layout params, the
        // row takes no space.
        holder.itemView.visibility = View.GONE
        // These fresh params replace the inflated ones, which also drops any margins from the
        // layout.
        holder.itemView.layoutParams = ViewGroup.LayoutParams(0, 0)
    }

}
