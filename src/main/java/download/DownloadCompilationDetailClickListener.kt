/*
 * Routes clicks on DownloadCompilationDetailActivity's controls by the kind fixed at construction:
 * 0 asks for confirmation before deleting, 1 closes the page, 2 opens the download selection
 * dialog for the current compilation, 3 and 4 both toggle edit mode, and any other kind selects
 * all.
 */
package download

import android.view.View
import app.bindemail.ActionCallback
import app.bindemail.DownloadSelectDialog
import app.dialog.ReminderDialog
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.download.DownloadCompilationDetailActivity

class DownloadCompilationDetailClickListener(@JvmField val activity: DownloadCompilationDetailActivity,
                                             @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // 透传 删除
                val dialog = ReminderDialog(activity, 1)
                // As on the compilation page, the deletion is left to ActionCallback, built here
                // with 2.
                ReminderDialog.showReminder(dialog,
                        ResourceUtils.getString(R.string.unsubscribe_remind_title),
                        ResourceUtils.getString(R.string.download_delete_tip),
                        ResourceUtils.getString(R.string.dialog_cancel),
                        ResourceUtils.getString(R.string.confirm),
                        null,
                        ActionCallback(activity, 2),
                        112)
            }
            1 -> {
                // 透传返回按钮点击事件
                activity.finish()
            }
            2 -> {
                // 透传 下载
                val fakeId = activity.viewModel.compilationData.value?.compilationData?.fakeId ?: ""
                val compilationId = activity.viewModel.compilationData.value?.compilationId ?: 0
                val downloadDialog = DownloadSelectDialog(activity, fakeId, compilationId, false)
                downloadDialog.show(activity.supportFragmentManager, "DownloadDialog")
            }
            3 -> {
                // 切换编辑模式
                activity.viewModel.toggleEditMode()
            }
            4 -> {
                // 切换编辑模式
                activity.viewModel.toggleEditMode()
            }
            else -> {
                // 透传 全选
                activity.viewModel.selectAll()
            }
        }
    }
}
