/*
 * Binds download tasks, each a CustomDownloadTaskBean, into rows, with an optional multi-select
 * mode. The full bind fills the cover, title, episode, checkbox, progress, status and listeners.
 * The payload bind refreshes only progress, percent, status and the button, so progress updates
 * leave the rest of the row alone. Row taps, checkbox taps and long presses all go to the two
 * constructor callbacks; the adapter itself never adds to selectedItems.
 */
package app.adapter

import com.ss.ttvideoengine.download.DownloadTask
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.download2.DownloadTaskManager2
import app.ui2.ResourceUtils

import com.chad.library.adapter4.BaseQuickAdapter

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean

import images.loadImage

class DownloadTaskAdapter(
    private val onItemClick: (CustomDownloadTaskBean<DownloadTask>) -> Any?,
    private val onItemLongClick: (CustomDownloadTaskBean<DownloadTask>) -> Any?
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    var selectionMode: Boolean = false
    /**
     * A row's checkbox is ticked when this list contains its bean by equals; clearSelectedItems
     * empties it.
     */
    val selectedItems: MutableList<CustomDownloadTaskBean<DownloadTask>> = ArrayList()

    fun clearSelectedItems() {
        selectedItems.clear()
        // Rebinds every row, since any visible checkbox may have been ticked.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row gets this holder type, and the casts in both bind methods depend on that.
        return DownloadTaskHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        itemData: Any?
    ) {
        (holder as DownloadTaskHolder).let { h ->
            (itemData as CustomDownloadTaskBean<DownloadTask>?)?.let { item ->
                with(h.binding) {
                    // 设置顶部信息
                    itemDownloadCover.loadImage(item.coverUrl ?: item.collectDetailBean.coverImgUrl)

                    // As with the cover, the task's own title wins, and the collected detail's
                    // title is the fallback.
                    itemDownloadTitle.text =
                        item.title ?: item.collectDetailBean.title
                    // sequence is zero-based, so sequence 0 is shown as episode 1.
                    itemDownloadEpCount.text =
                        ResourceUtils.getString(R.string.now_time_watch2,item.collectDetailBean.sequence + 1)

                    // 根据模式显示/隐藏多选框
                    itemDownloadCheckbox.visibility =
                        if (selectionMode) View.VISIBLE else View.GONE
                    itemDownloadCheckbox.isChecked = selectedItems.contains(item)

                    taskProgress.setProgress(item.progress ?: 0f)
                    // A null progress counts as 0: progress 42.5f shows "42.5%", and null shows
                    // "0.0%".
                    taskPercent.text = "${item.progress ?: 0f}%"
                    taskStatus.text = when (item.state) {
                        3 -> ResourceUtils.getString(R.string.download_status_paused)
                        2 -> DownloadTaskManager2.taskListLiveData.value as String
                        1 -> ResourceUtils.getString(R.string.download_status_waiting)
                        else -> DownloadTaskManager2.taskListLiveData.value as String
                    }
                    // Only state 2 marks the button selected; every other state leaves it
                    // unselected.
                    taskBtn.isSelected = item.state == 2

                    // 设置点击事件
                    itemDownloadCheckbox.setOnClickListener {
                        onItemClick(item)
                    }

                    // 设置点击事件
                    root.setOnClickListener {
                        onItemClick(item)
                    }
                    // 设置长按事件
                    root.setOnLongClickListener {
                        onItemLongClick( item)
                        // Returning true consumes the long press, so the row's click listener does
                        // not also run.
                        true
                    }
                }
            }
        }
    }

    /**
     * Called with payloads to refresh just the progress-driven views, leaving the cover, title,
     * checkbox and listeners as the last full bind set them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, itemData: Any?, payloads: List<Any>) {
        (holder as DownloadTaskHolder).let { h ->
            (itemData as CustomDownloadTaskBean<DownloadTask>?)?.let { item ->
                with(h.binding) {
                    // 仅更新进度相关UI
                    taskProgress.setProgress(item.progress ?: 0f)
                    taskPercent.text = "${item.progress ?: 0f}%"
                    taskStatus.text = when (item.state) {
                        3 -> ResourceUtils.getString(R.string.download_status_paused)
                        2 -> DownloadTaskManager2.taskListLiveData.value as String
                        1 -> ResourceUtils.getString(R.string.download_status_waiting)
                        else -> DownloadTaskManager2.taskListLiveData.value as String
                    }
                    taskBtn.isSelected = item.state == 2
                }
            }
        }
    }
}
