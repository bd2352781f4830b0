package app.videodetail

import app.dialog.ConfigurableDialog
import com.lorvoza.lang.movie.bean.CompilationRecordBean

/**
 * Results for [HistoryRecordFragment]: mode 0 takes a loaded page of history, mode 1 a delete
 * request of My List, which asks for confirmation while the list is in edit mode.
 */
class HistoryResultHandler(private val fragment: HistoryRecordFragment, private val mode: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (mode == 1) {
            val activity = fragment.activity ?: return
            if (fragment.isEditMode) ConfigurableDialog(fragment, activity, 3).show()
            return
        }
        val list = value as List<CompilationRecordBean>?
        val adapter = fragment.adapter ?: return
        // A reload from page 1 replaces the dramas shown; a later page adds to them.
        showPagedListPage(fragment.viewBinding.smartRefresh, adapter, list, fragment.isRefreshing, fragment.viewBinding.llNoData)
        fragment.isRefreshing = false
        fragment.reportVisibleItems()
    }
}
