/*
 * Binds rows for downloaded compilations, showing the cover, title, downloaded episode count and
 * storage size. A selection checkbox appears only while selectionMode is on. The adapter reads
 * selectionMode and selectedItems only while binding, so callers must set them and then rebind the
 * affected rows before a change shows.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.context.AppUtils
import images.loadImage
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationDownloadBean

class DownloadCompilationAdapter(
    val onItemClick: (CompilationDownloadBean) -> Any?,
    val onItemLongClick: (CompilationDownloadBean) -> Any?
) : BaseQuickAdapter<CompilationDownloadBean, DownloadCompilationsViewHolder>() {

    var selectionMode: Boolean = false
    /**
     * A null list means no row is checked; otherwise each row is checked when contains() finds an
     * equal bean.
     */
    var selectedItems: List<CompilationDownloadBean>? = null

    override fun onBindViewHolder(holder: DownloadCompilationsViewHolder, position: Int, item: CompilationDownloadBean?) {
        if (item != null) {
            val binding = holder.binding
            binding.itemDownloadCover.loadImage(item.compilationData.coverImgUrl)
            binding.itemDownloadTitle.text = item.compilationData.title
            binding.itemDownloadEpCount.text =
                ResourceUtils.getFormattedString(R.string.downloaded_ep_count, item.loadedCount)
            // A null storageUsed is shown as the formatted size of 0 bytes.
            binding.itemDownloadStorageUsed.text = AppUtils.formatFileSize(item.storageUsed ?: 0L)
            binding.itemDownloadCheckbox.visibility = if (selectionMode) View.VISIBLE else View.GONE
            val selected = selectedItems
            binding.itemDownloadCheckbox.isChecked = selected != null && selected.contains(item)
            // Listeners are reassigned on every bind, so a reused view acts on its current item.
            // The checkbox and the row both click the item; a long press is always handled.
            binding.itemDownloadCheckbox.setOnClickListener { onItemClick(item) }
            binding.root.setOnClickListener { onItemClick(item) }
            binding.root.setOnLongClickListener { onItemLongClick(item); true }
        }
    }

    /**
     * There is a single row type, so viewType and context are unused and the holder builds its own
     * view from parent.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DownloadCompilationsViewHolder {
        return DownloadCompilationsViewHolder(parent)
    }
}
