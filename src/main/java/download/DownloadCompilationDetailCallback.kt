/*
 * Serves as the callbacks of DownloadCompilationDetailActivity, the page for one compilation's
 * download tasks, choosing a branch by the kind fixed at construction. Kind 0 sets the title or
 * closes the page, 1 and 2 forward an item's tap and long press, 3 shows the task list with the
 * storage figures or closes the page when the list is empty, 4 applies edit mode, and any other
 * kind applies a selection. Kinds 4 and above do not trust the argument alone; they rebuild the
 * adapter from the view model's video list, delete list and edit flag.
 */
package download

import android.graphics.Color
import android.view.View
import app.context.AppUtils
import app.download2.DownloadTaskManager2
import app.text.SizeHighlighter
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationDownloadBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.lorvoza.lang.movie.ui.download.DownloadCompilationDetailActivity
import com.ss.ttvideoengine.download.DownloadTask

/**
 * 下载详情行为回调
 */
class DownloadCompilationDetailCallback(@JvmField val activity: DownloadCompilationDetailActivity,
                                        @JvmField val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                // 更新标题
                val data = obj as CompilationDownloadBean?
                if (null != data) {
                    activity.viewBinding.downloadCompilationsTitle.setText(data.compilationData.title)
                } else {
                    // A null bean closes the page rather than leaving the previous title on
                    // screen.
                    activity.finish()
                }
                Unit
            }
            1 -> {
                val item = obj as CustomDownloadTaskBean<DownloadTask>
                activity.viewModel.onItemClick(item)
            }
            2 -> {
                val item1 = obj as CustomDownloadTaskBean<DownloadTask>
                if (activity.viewModel.isEditMode.value != true) {
                    activity.viewModel.toggleEditMode(item1)
                }
                // True is returned whether or not edit mode was entered.
                true
            }
            3 -> {
                val downloadBeanList = obj as List<CustomDownloadTaskBean<DownloadTask>>
                // 列表为空时关闭页面
                if (downloadBeanList.isEmpty()) {
                    activity.finish()
                } else {
                    // 更新列表数据
                    activity.videoAdapter.submitList(downloadBeanList)
                    // The used figure is the download manager's total as formatted by
                    // AppUtils.formatFileSize; the free figure is the first storage info entry, or
                    // null when there are none.
                    val remaining = AppUtils.formatFileSize(DownloadTaskManager2.getTotalStorageUsed())
                    val storageInfo = AppUtils.getStorageInfo().getOrNull(0)
                    // Both labels go through SizeHighlighter with the same colour argument.
                    SizeHighlighter.highlightSizes(activity.viewBinding.downloadStorageUsed, ResourceUtils.getString(R.string.used_storage, remaining), Color.parseColor("#FFFBD913"))
                    // 更新存储空间
                    SizeHighlighter.highlightSizes(activity.viewBinding.downloadStorageFree, ResourceUtils.getString(R.string.free_storage_size, storageInfo), Color.parseColor("#FFFBD913"))
                }
                Unit
            }
            4 -> {
                val isEditMode = obj as Boolean

                if (isEditMode) {
                    activity.viewBinding.downloadNormalGroup.setVisibility(View.GONE)
                    activity.viewBinding.downloadEditGorup.setVisibility(View.VISIBLE)
                } else {
                    activity.viewBinding.downloadNormalGroup.setVisibility(View.VISIBLE)
                    activity.viewBinding.downloadEditGorup.setVisibility(View.GONE)
                }
                val adapter = activity.videoAdapter
                val adapterList = activity.viewModel.videoListLiveData.value
                val selectedItems = activity.viewModel.deleteList.value
                // Unlike the compilation page, the adapter is updated on every emission, even when
                // the mode is unchanged, and the selection comes from deleteList instead of being
                // cleared.
                adapter.selectionMode = isEditMode
                adapter.selectedItems = selectedItems
                adapter.submitList(adapterList)
                Unit
            }
            else -> {
                val selectedList = obj as List<CustomDownloadTaskBean<DownloadTask>>
                val canDelete = !selectedList.isEmpty()
                activity.viewBinding.downloadBtnDelete.setEnabled(canDelete)
                val selected = activity.viewModel.videoListLiveData.value
                // As on the compilation page, only sizes are compared: 4 selected of 4 shows the
                // cancel text, while fewer, or a null list, shows select all.
                if (selected != null && selectedList.size == selected.size) {
                    activity.viewBinding.downloadBtnSelectAll.setText(ResourceUtils.getString(R.string.dialog_cancel))
                } else {
                    activity.viewBinding.downloadBtnSelectAll.setText(ResourceUtils.getString(R.string.select_all))
                }
                val adapter2 = activity.videoAdapter
                val it = activity.viewModel.videoListLiveData.value
                // A null video list is replaced by an empty one so submitList always gets a list.
                val adapterList2 = it ?: ArrayList()
                // The edit flag is read again here so that a selection update also restores
                // selectionMode; a null flag counts as false.
                adapter2.selectionMode = activity.viewModel.isEditMode.value == true
                adapter2.selectedItems = selectedList
                adapter2.submitList(adapterList2)
                Unit
            }
        }
    }
}
