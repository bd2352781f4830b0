/*
 * Multi-item delegate for recharge section headers: it inflates the section layout into a
 * RechargeSectionHolder and, on bind, writes the item's title into the section title view.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ItemRechargeSectionBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Delegate for recharge section title rows.
 */
class RechargeSectionAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRechargeSectionBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return RechargeSectionHolder(binding)
    }

    override fun onBind(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: Any?
    ) {
        val sectionHolder = holder as RechargeSectionHolder
        // The cast accepts null; a null item and a null title both give an empty string, which
        // also clears any title left from a recycled row.
        val item = data as RechargeItemBean?
        val title = item?.title ?: ""
        sectionHolder.binding.rechargeSectionTitle.text = title
    }

}
