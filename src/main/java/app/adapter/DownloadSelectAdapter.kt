/*
 * Renders CustomDownloadTaskBean download tasks as episode cells with a 1-based number, a VIP
 * marker and a set of state indicators. A full bind sets the text and click handling, then passes
 * the item to bindSelectState. A partial bind passes its payloads to the same method: a task
 * payload redraws the state views, while a Float payload only moves the progress bar.
 * selectedItems is read during binding to mark selection and is never assigned within this class.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import app.bindemail.DownloadSelectClickListener
import app.bindemail.DownloadSelectLambda
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import com.chad.library.adapter4.BaseQuickAdapter

class DownloadSelectAdapter(onItemSelect: DownloadSelectLambda) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Null is treated the same as an empty selection, so no cell is shown as selected.
     */
    var selectedItems: ArrayList<CustomDownloadTaskBean<DownloadTask>>? = null
    val onItemSelect: (CustomDownloadTaskBean<DownloadTask>) -> Any? = onItemSelect

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DownloadSelectViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?) {
        val h = holder as DownloadSelectViewHolder
        val d = data as CustomDownloadTaskBean<DownloadTask>?
        h.binding.run {
            d?.let { item ->
                videoName.text = "${item.collectDetailBean.sequence + 1}"
                // The VIP marker depends only on the nested lockInfoDTO; a null at either level
                // hides it.
                videoVip.visibility = if (item.collectDetailBean.lockInfoDTO?.lockInfoDTO != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                root.setOnClickListener(DownloadSelectClickListener(item, this@DownloadSelectAdapter, 0))
                videoLoadingAnim.let {
                    // Makes the loading animation loop without end, restarting from its first
                    // frame on each cycle; its visibility is set in bindSelectState.
                    it.repeatCount = Animation.INFINITE
                    it.repeatMode = Animation.RESTART
                }
                videoName.text = "${item.collectDetailBean.sequence + 1}"
                videoVip.visibility = if (item.collectDetailBean.lockInfoDTO?.lockInfoDTO != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // setOnClickListener replaces any listener set before it, so the listener built
                // with 1 is the one that stays attached.
                root.setOnClickListener(DownloadSelectClickListener(item, this@DownloadSelectAdapter, 1))
            }
        }
        // d!! throws for a null item, so every position bound this way must hold a task.
        bindSelectState(h, listOf(d!!))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any?, payloads: List<Any>) {
        val h = holder as DownloadSelectViewHolder
        // bindSelectState reads payloads[0], so this path needs at least one payload.
        bindSelectState(h, payloads)
    }

    // The first payload is either the task (full state refresh) or a Float progress value.
    fun bindSelectState(holder: DownloadSelectViewHolder, list: List<Any?>) {
        // Only the first element is examined; a first element that is neither a task nor a Float
        // changes nothing.
        holder.binding.run {
            if (list[0] is CustomDownloadTaskBean<*>) {
                val item = list[0] as CustomDownloadTaskBean<DownloadTask>
                // State codes: 0 and 6 show the selection marker and progress, 2 shows the loading
                // animation and progress, 5 shows only the loaded mark, and any other value shows
                // the list-state view and progress. Each branch sets all four of the other views,
                // so a recycled cell carries no stale visibility from those views.
                when (item.state) {
                    0, 6 -> {
                        videoSelectState.visibility =  View.VISIBLE
                        videoTaskProgress.visibility = View.VISIBLE
                        // The animation is only hidden when it is VISIBLE, so an INVISIBLE
                        // animation keeps that state.
                        if (videoLoadingAnim.visibility == View.VISIBLE) {
                            videoLoadingAnim.visibility = View.GONE
                        }
                        videoLoaded.visibility = View.GONE
                        videoListState.visibility = View.GONE
                        // Matching uses CustomDownloadTaskBean<DownloadTask> equality. A null selectedItems
                        // means not selected.
                        videoSelectState.isSelected =
                            selectedItems?.contains(item) ?: false
                    }
                    2 -> {
                        videoSelectState.visibility =  View.GONE
                        videoTaskProgress.visibility =  View.VISIBLE
                        if (!(videoLoadingAnim.visibility == View.VISIBLE)) {
                            videoLoadingAnim.visibility = View.VISIBLE
                        }
                        videoLoaded.visibility = View.GONE
                        videoListState.visibility = View.GONE
                    }
                    5 -> {
                        videoSelectState.visibility =  View.GONE
                        videoTaskProgress.visibility = View.GONE
                        if (videoLoadingAnim.visibility == View.VISIBLE) {
                            videoLoadingAnim.visibility = View.GONE
                        }
                        videoLoaded.visibility = View.VISIBLE
                        videoListState.visibility = View.GONE
                    }
                    else -> {
                        videoSelectState.visibility =  View.GONE
                        videoTaskProgress.visibility = View.VISIBLE
                        if (videoLoadingAnim.visibility == View.VISIBLE) {
                            videoLoadingAnim.visibility = View.GONE
                        }
                        videoLoaded.visibility = View.GONE
                        videoListState.visibility = View.VISIBLE
                    }
                }
            } else if (list[0] is Float) {
                // A Float payload such as 0.5f only updates the progress bar and leaves every
                // visibility as it was.
                videoTaskProgress.setProgress(list[0] as Float)
            }
        }

    }
}
