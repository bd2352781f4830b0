package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.bean.RechargeItemBean
import com.lorvoza.lang.movie.databinding.ItemRechargeSectionBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

/**
 * Delegate for recharge section title rows. Every lifecycle and bind call is forwarded to
 * util2.ViewUtils.
 */
class RechargeSectionAdapter : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return super.onFailedToRecycleView(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int, data: Any?, payloads: List<Any>) {
        // This delegate is handed over with the holder, and payload handling is left to ViewUtils.
        super.onBind(holder, position, data, payloads)
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With attachToRoot false, the parent only supplies layout params. RecyclerView adds the
        // view itself.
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
        // A null item or null title sets an empty string, which clears text left over from a
        // recycled row.
        val sectionHolder = holder as RechargeSectionHolder
        val item = data as RechargeItemBean?
        val title = item?.title ?: ""
        sectionHolder.binding.rechargeSectionTitle.text = title
    }

}
