package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ItemRechargeSectionBinding
import recycler.ItemViewDelegate

/**
 * Delegate for recharge section title rows. Every lifecycle and bind call is forwarded to
 * util2.ViewUtils.
 */
class RechargeSectionAdapter : ItemViewDelegate {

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
        // This delegate is handed over with the holder, and payload handling is left to ViewUtils.
        util2.ViewUtils.bindDelegate(this, holder, position, data, payloads)
    }

    override fun createViewHolder(
        context: Context,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // With attachToRoot false, the parent only supplies layout params. RecyclerView adds the
        // view itself.
        val binding = ItemRechargeSectionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RechargeSectionHolder(binding)
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        // A null item or null title sets an empty string, which clears text left over from a
        // recycled row.
        val sectionHolder = holder as RechargeSectionHolder
        val item = data as RechargeItemBean?
        val title = item?.title ?: ""
        sectionHolder.binding.rechargeSectionTitle.text = title
    }

}
