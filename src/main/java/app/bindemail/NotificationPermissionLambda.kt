/*
 * Click handler for NotificationPermissionDialogFragment chosen by kind. Kind 0 runs the dialog's
 * close callback and dismisses it. Any other kind flips the saved notification preference and
 * reads the stored value back onto the checkbox.
 */
package app.bindemail

import android.view.View
import com.lorvoza.lang.movie.base.UserConfigs

class NotificationPermissionLambda(
    private val kind: Int,
    private val dialog: NotificationPermissionDialogFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                //结束
                dialog.onCloseClick.invoke()
                dialog.dismiss()
            }

            else -> {
                val configs = UserConfigs
                configs.saveOpenNotification(!configs.getOpenNotification())
                dialog.binding?.apply {
                    btnCheck.isChecked = configs.getOpenNotification()
                }
            }
        }
    }

}
