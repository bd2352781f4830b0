/*
 * Serves as the callbacks of DownloadCompilationActivity, picking its behaviour from the kind
 * fixed at construction and casting the argument to the type that branch expects. Kinds 0 and 1
 * refresh the status area, 2 and 3 forward an item's tap and long press to the view model, 4 puts
 * the compilation list into the adapter and switches the empty view, 5 swaps the normal and edit
 * toolbars, and any other kind applies a selection list. The activity's viewBinding, viewModel and
 * contentAdapter are the shared state, read at each call.
 */
package download

import android.view.View
import app.ui2.ResourceUtils
import com.facebook.login.i_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CompilationDownloadBean
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity

/**
 * 下载页面合集内容行为回调
 */
class DownloadCompilationCallback(@JvmField val activity: DownloadCompilationActivity,
                                  @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Casts to List are unchecked, so a list with the wrong element type only fails later, when an
     * element is read as CompilationDownloadBean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // Every branch returns Unit except kind 2, which returns whatever onItemClick returns, and
        // kind 3, which returns true.
        return when (kind) {
            0 -> {
                val downloadBeanList = obj as List<CompilationDownloadBean>
                // GONE for an empty list means the status container takes no layout space; any
                // non-empty list shows it.
                activity.viewBinding.downloadStatusContainer.setVisibility(if (downloadBeanList.isEmpty()) View.GONE else View.VISIBLE)
                activity.updateStatus()
                Unit
            }
            1 -> {
                activity.updateStatus()
                Unit
            }
            2 -> {
                val item = obj as CompilationDownloadBean
                activity.viewModel.onItemClick(item)
            }
            3 -> {
                val item1 = obj as CompilationDownloadBean
                // A long press only enters edit mode: if isEditMode is already true nothing
                // changes, a null value counts as not editing, and true is returned in both cases.
                if (activity.viewModel.isEditMode.value != true) {
                    activity.viewModel.toggleEditMode(item1)
                }
                true
            }
            4 -> {
                val list = obj as List<CompilationDownloadBean>
                activity.contentAdapter.submitList(list)
                // The edit button is enabled only when at least one compilation is listed.
                activity.viewBinding.downloadCompilationsEdit.setEnabled(!list.isEmpty())
                // 刷新空
                if (list.isEmpty()) {
                    i_2.f(activity.viewBinding.emptyContainer,
                            R.mipmap.img_download_empty,
                            ResourceUtils.getString(activity, R.string.download_empty),
                            null,
                            null)
                } else {
                    i_2.c(activity.viewBinding.emptyContainer)
                }
                // Storage figures are refreshed after every list update, empty or not.
                activity.updateStorage()
                Unit
            }
            5 -> {
                val isEditMode = obj as Boolean

                if (isEditMode) {
                    activity.viewBinding.downloadNormalGroup.setVisibility(View.GONE)
                    activity.viewBinding.downloadEditGorup.setVisibility(View.VISIBLE)
                } else {
                    activity.viewBinding.downloadNormalGroup.setVisibility(View.VISIBLE)
                    activity.viewBinding.downloadEditGorup.setVisibility(View.GONE)
                }
                val adapter = activity.contentAdapter
                // Adapter state is reset only on a real mode change: the selection is cleared and
                // every row is rebound, so repeated emissions of the same mode keep the current
                // selection.
                if (isEditMode != adapter.selectionMode) {
                    adapter.selectionMode = isEditMode
                    adapter.selectedItems = null
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            else -> {
                val selectedList = obj as List<CompilationDownloadBean>
                val canDelete = !selectedList.isEmpty()
                activity.viewBinding.downloadBtnDelete.setEnabled(canDelete)
                val selected = activity.viewModel.compilationListLiveData.value
                // Only sizes are compared: 3 selected of 3 listed shows the cancel text, while 2
                // of 3, or a null list, shows select all.
                if (selected != null && selectedList.size == selected.size) {
                    activity.viewBinding.downloadBtnSelectAll.setText(ResourceUtils.getString(R.string.dialog_cancel))
                } else {
                    activity.viewBinding.downloadBtnSelectAll.setText(ResourceUtils.getString(R.string.select_all))
                }
                val adapter2 = activity.contentAdapter
                var adapterList = activity.viewModel.compilationListLiveData.value
                if (adapterList == null) {
                    adapterList = ArrayList()
                }
                // The selection is assigned before submitList is called with the full list, and a
                // null list becomes an empty ArrayList.
                adapter2.selectedItems = selectedList
                adapter2.submitList(adapterList)
                Unit
            }
        }
    }
}
