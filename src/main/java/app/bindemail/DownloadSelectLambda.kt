/*
 * Handles DownloadSelectDialog's LiveData updates and the adapter's item clicks, choosing its
 * behaviour by the type code fixed at construction. Each branch casts the untyped value to what
 * its stream carries. List and lock changes resubmit the model's current video list, and most
 * branches finish with refreshButtons.
 */
package app.bindemail

import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask

// type 0 = selected list changed, 1 = video locks changed, 2 = item clicked, 3 = running task progress, 4 = selection mode changed, else = video list changed
class DownloadSelectLambda(private val type: Int, private val dialog: DownloadSelectDialog) : Function1<Any?, Any?> {
    /**
     * Returns selectItem's result for clicks (type 2) and Unit for every other type.
     */
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> {
                val selected = value as List<CustomDownloadTaskBean<DownloadTask>>
                val adapter = dialog.adapter
                val oldSelected = dialog.model.selectedListLiveData.value
                // Refresh only the items whose selection state changed
                val changed = ArrayList<CustomDownloadTaskBean<DownloadTask>>()
                // The rows to redraw are the adapter's previous selection minus the model's
                // current one, plus every currently selected item. If the adapter held A and B and
                // the model now holds B and C, rows A, B and C are redrawn with the item as
                // payload.
                adapter.selectedItems?.let { changed.addAll(it) }
                val newSelected = ArrayList<CustomDownloadTaskBean<DownloadTask>>()
                // A fresh list replaces the adapter's selection, so the copy already taken into
                // changed is unaffected.
                adapter.selectedItems = newSelected
                oldSelected?.let { newSelected.addAll(it) }
                oldSelected?.let { changed.removeAll(it) }
                for (item in changed) {
                    adapter.notifyItemChanged(adapter.items.indexOf(item), item)
                }
                oldSelected?.let {
                    for (item in it) {
                        adapter.notifyItemChanged(adapter.items.indexOf(item), item)
                    }
                }
                dialog.refreshButtons()
            }
            1 -> {
                val tasks = value as List<CustomDownloadTaskBean<DownloadTask>>
                dialog.adapter.submitList(dialog.model.videoListLiveData.value)
                dialog.refreshButtons()
            }
            2 -> {
                val task = value as CustomDownloadTaskBean<DownloadTask>
                return dialog.model.selectItem(task)
            }
            3 -> {
                val updated = value as List<CustomDownloadTaskBean<DownloadTask>>
                val adapter = dialog.adapter
                for (task in updated) {
                    // Progress goes as the payload, so only that part of each row needs rebinding.
                    adapter.notifyItemChanged(adapter.items.indexOf(task), task.progress)
                }
            }
            4 -> {
                val selected = value as Boolean
                dialog.refreshButtons()
            }
            else -> {
                val tasks = value as List<CustomDownloadTaskBean<DownloadTask>>
                dialog.adapter.submitList(dialog.model.videoListLiveData.value)
                dialog.refreshButtons()
            }
        }
        return Unit
    }
}
