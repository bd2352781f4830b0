/*
 * Routes clicks on DownloadCompilationActivity's controls by the kind fixed at construction: 0
 * closes the page, 1 and 2 both toggle edit mode, 3 selects all, and any other kind asks for
 * confirmation before deleting. Only the delete path does more than pass the click to the activity
 * or its view model.
 */
package download

import android.view.View
import app.bindemail.ActionCallback
import app.dialog.ReminderDialog
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.download.DownloadCompilationActivity

class DownloadCompilationClickListener(@JvmField val activity: DownloadCompilationActivity,
                                       @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // 透传返回按钮点击事件
                activity.finish()
            }
            1 -> {
                // 切换编辑模式
                activity.viewModel.toggleEditMode()
            }
            2 -> {
                // 切换编辑模式
                activity.viewModel.toggleEditMode()
            }
            3 -> {
                // 透传 全选
                activity.viewModel.selectAll()
            }
            else -> {
                // 透传 删除
                val dialog = ReminderDialog(activity, 1)
                // No deletion happens here; the dialog is given ActionCallback built with this
                // activity and 1, where the detail page's listener uses 2.
                ReminderDialog.showReminder(dialog,
                        ResourceUtils.getString(R.string.unsubscribe_remind_title),
                        ResourceUtils.getString(R.string.download_delete_tip),
                        ResourceUtils.getString(R.string.dialog_cancel),
                        ResourceUtils.getString(R.string.confirm),
                        null,
                        ActionCallback(activity, 1),
                        112)
            }
        }
    }
}
