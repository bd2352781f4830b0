package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.databinding.HomeRankHeadViewBinding
import recycler.ItemViewDelegate

/**
 * Delegate for the rank list header. Its content is fixed by the inflated layout.
 */
class RankHeadAdapter : ItemViewDelegate {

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
        val binding = HomeRankHeadViewBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        // Only the root view is kept. The binding is not stored because nothing is set per
        // position.
        return RankHeadViewHolder(binding.root)
    }

    /**
     * Left empty on purpose: the header has no data to bind.
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
    }

}
