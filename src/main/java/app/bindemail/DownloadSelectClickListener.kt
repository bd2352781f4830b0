package app.bindemail

import android.view.View
import app.adapter.DownloadSelectAdapter
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.lorvoza.lang.router.ext.navigationTo
import com.ss.ttvideoengine.download.DownloadTask

/**
 * Clicks of the episode download picker. Built with the dialog, [kind] names its button: 0 back
 * and 1 close, 2 cancel the selection, 3 download the selected episodes, 4 select all, 5 open the
 * download manager. Built with an episode and the adapter, a click picks the episode (or queues it
 * outside the selection mode).
 */
class DownloadSelectClickListener private constructor(
    private val dialog: DownloadSelectDialog?,
    private val item: CustomDownloadTaskBean<DownloadTask>?,
    private val adapter: DownloadSelectAdapter?,
    private val kind: Int,
) : View.OnClickListener {

    constructor(dialog: DownloadSelectDialog, kind: Int) : this(dialog, null, null, kind)

    constructor(item: CustomDownloadTaskBean<DownloadTask>, adapter: DownloadSelectAdapter, kind: Int) :
        this(null, item, adapter, kind)

    override fun onClick(v: View?) {
        if (adapter != null && item != null) {
            adapter.onItemSelect(item)
            return
        }
        val dialog = dialog ?: return
        when (kind) {
            0, 1 -> dialog.dismiss()
            2 -> dialog.model.quitSelectMode()
            3 -> dialog.model.startDownload()
            4 -> dialog.model.selectAll()
            else -> {
                dialog.dismiss()
                navigationTo("/app/download/DownloadTaskActivity")
            }
        }
    }
}
