/*
 * Binds a grid of episodes for download selection, each a CustomDownloadTaskBean. Each cell shows
 * its one-based number, a VIP badge and, in selection mode, a selected marker. Taps and long
 * presses go to the constructor callbacks, and selection state is read from selectedItems, which
 * the caller sets.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter

import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask

class DownloadVideoSelectAdapter(
    val onItemClick: (CustomDownloadTaskBean<DownloadTask>) -> Any?,
    private val onItemLongClick: (CustomDownloadTaskBean<DownloadTask>) -> Any?
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {
    var selectionMode: Boolean = false
    /**
     * Null is treated as nothing selected; it is read only while binding, so changes show only
     * after rows rebind.
     */
    var selectedItems: List<CustomDownloadTaskBean<DownloadTask>>? = null


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DownloadVideoSelectHolder(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        itemData: Any?
    ) {
        (holder as DownloadVideoSelectHolder).let { h ->
            (itemData as CustomDownloadTaskBean<DownloadTask>?)?.let { item ->
                with(h.binding) {
                    // 设置集数和VIP标记
                    videoName.text = (item.collectDetailBean.sequence + 1).toString()
                    // The badge shows whenever the nested lockInfoDTO is non-null, whatever its
                    // content.
                    videoVip.visibility =
                        item.collectDetailBean.lockInfoDTO?.lockInfoDTO?.let { View.VISIBLE }
                            ?: View.GONE

                    // 根据模式显示/隐藏多选框
                    videoSelectState.visibility = if (selectionMode) View.VISIBLE else View.GONE
                    if (selectionMode) {
                        // Set only in selection mode; outside it the marker is GONE, so a stale
                        // value on a recycled view stays hidden.
                        videoSelectState.isSelected = selectedItems?.contains(item) ?: false
                    }

                    // 设置点击事件
                    root.setOnClickListener {
                        onItemClick(item)
                    }
                    // 设置长按事件
                    root.setOnLongClickListener {
                        onItemLongClick(item)
                        true
                    }
                }
            }
        }
    }

}
