package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.context.AppUtils
import app.image.ImageLoader
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationDownloadBean

/**
 * Lists downloaded compilations, with an optional selection mode shown through per-row checkboxes.
 */
class DownloadCompilationAdapter(
    val onItemClick: (CompilationDownloadBean) -> Unit,
    val onItemLongClick: (CompilationDownloadBean) -> Unit
) : BaseContentAdapter<CompilationDownloadBean, CompilationViewHolder>() {

    var selectionMode: Boolean = false
    /**
     * Null means nothing is selected. Membership is checked with the bean's equals.
     */
    var selectedItems: List<CompilationDownloadBean>? = null

    /**
     * A null item leaves the views as previously bound.
     */
    override fun onBindViewHolder(holder: CompilationViewHolder, position: Int, item: CompilationDownloadBean?) {
        if (item != null) {
            val binding = holder.binding
            ImageLoader.load(binding.itemDownloadCover, item.compilationData.coverImgUrl)
            binding.itemDownloadTitle.text = item.compilationData.title
            binding.itemDownloadEpCount.text =
                ResourceUtils.getFormattedString(R.string.downloaded_ep_count, item.loadedCount)
            // A null storageUsed is shown as a size of 0.
            binding.itemDownloadStorageUsed.text = AppUtils.formatFileSize(item.storageUsed ?: 0L)
            binding.itemDownloadCheckbox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            val selected = selectedItems
            binding.itemDownloadCheckbox.isChecked = selected != null && selected.contains(item)
            // Listeners are reassigned on every bind, so a reused view acts on its current item.
            // The codes are 0 for the checkbox and 1 for the row; long press passes 0.
            binding.itemDownloadCheckbox.setOnClickListener(CompilationClickListener(this, item, 0))
            binding.root.setOnClickListener(CompilationClickListener(this, item, 1))
            binding.root.setOnLongClickListener(CompilationLongClickListener(this, item, 0))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CompilationViewHolder {
        // The holder is built from parent alone; context and viewType are not used.
        return CompilationViewHolder(parent)
    }
}
