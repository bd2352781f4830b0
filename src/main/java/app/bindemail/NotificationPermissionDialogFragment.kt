/*
 * Shows a centred, full-width notification-permission dialog that cannot be cancelled, and counts
 * each creation in UserConfigs. onCreate increases the stored show count before onCreateView reads
 * it, so the current showing is already included when the count decides whether llNotifier
 * appears. The open button runs cilck, stores the opt-in flag, starts the permission screen
 * through XXPermissions and dismisses. The close button stores the opt-out flag, runs onCloseClick
 * and dismisses. The checkbox mirrors and flips the stored flag.
 */
package app.bindemail

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lorvoza.lang.utils.other.setOnSingleClickListener
import com.hjq.permissions.XXPermissions
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.NotificationPermissionDialogBinding

/**
 * Both callbacks default to no-ops. When showNotifier is false, llNotifier stays hidden whatever
 * the show count is.
 */
class NotificationPermissionDialogFragment constructor(private val cilck: () -> Unit = {}, val onCloseClick: () -> Unit = {}, private val showNotifier: Boolean = true) :
    DialogFragment() {

    // Null until onCreateView binds the inflated layout.
    var binding: NotificationPermissionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // Example: if the stored count is 3, it becomes 4 here, so the check in onCreateView
        // (count > 3) passes on this showing.
        UserConfigs.saveNotificationTimes(UserConfigs.getNotificationTimes() + 1)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // DialogFragment applies its own isCancelable value to the dialog, so the flag also has to
        // be false here. Otherwise back presses could close the dialog.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // onCreateDialog has already run at this point, so the window exists and can be resized
        // before the layout is inflated.
        dialog?.window?.let { window ->
            // 清除默认 padding
            window.decorView.setPadding(0, 0, 0, 0)

            // 获取并设置 LayoutParams
            val layoutParams = window.attributes.apply {
                gravity = Gravity.CENTER
                // 使用屏幕全宽度
                width = WindowManager.LayoutParams.MATCH_PARENT
                // 高度设为对话框内容的实际高度
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            // 应用布局参数
            window.attributes = layoutParams
        }
        val rootView =
            inflater.inflate(R.layout.notification_permission_dialog, container, false)
        binding = NotificationPermissionDialogBinding.bind(rootView)
        binding?.run {
            // With showNotifier true, a count of 3 gives GONE and a count of 4 gives VISIBLE.
            llNotifier.visibility =
                if (showNotifier && UserConfigs.getNotificationTimes() > 3) View.VISIBLE else View.GONE
            btnOpen.setOnSingleClickListener {
                cilck.invoke()
                UserConfigs.saveOpenNotification(true)
                // requireContext() is called before dismiss(), while the fragment is still
                // attached.
                XXPermissions.startPermissionActivity(requireContext(), "android.permission.POST_NOTIFICATIONS")
                dismiss()
            }
            btnClose.setOnClickListener {
                // The flag is stored before onCloseClick runs, so the callback sees the opt-out
                // value.
                UserConfigs.saveOpenNotification(false)
                onCloseClick.invoke()
                dismiss()
            }
            // The box starts from the stored flag, and each click inverts the stored value. The
            // two stay in step because they start equal.
            btnCheck.isChecked = UserConfigs.getOpenNotification()
            btnCheck.setOnSingleClickListener {
                UserConfigs.saveOpenNotification(!UserConfigs.getOpenNotification())
            }
        }
        return rootView

    }
}
