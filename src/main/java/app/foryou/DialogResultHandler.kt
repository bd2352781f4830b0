/*
 * Routes a boolean dialog result to RewardsTaskFragment according to mode. Each mode decides
 * whether a showing dialog is dismissed and whether daily-login handling and the widget reminder
 * follow.
 */
package app.foryou

import com.lorvoza.lang.movie.R
import app.ui2.ResourceUtils
import api.ResultCallback
import app.context.AppUtils

class DialogResultHandler(
    val host: RewardsTaskFragment,
    val mode: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        // A null or non-Boolean result throws here, before any mode runs.
        val success = result as Boolean
        when (mode) {
            0 -> {
                if (success) {
                    val dialog = host.dialog
                    if (dialog != null && dialog.isShowing) {
                        host.dialog?.dismiss()
                    }
                }
                host.handleDailyLogin()
                host.showWidgetReminder()
            }

            1 -> {
                // A failed result in mode 1 does nothing at all: there is no toast, no dismissal
                // and no daily-login call.
                if (success) {
                    AppUtils.showToast(ResourceUtils.getContextString(host.getContext(), R.string.rewards_toast_success))
                    host.rewardDialog?.isShowing
                    val rewardDialog2 = host.rewardDialog
                    if (rewardDialog2 != null && rewardDialog2.isShowing) {
                        host.rewardDialog?.dismiss()
                    }
                    host.handleDailyLogin()
                }
            }

            2 -> {
                if (success) {
                    val dialog = host.dialog
                    // In mode 2 the widget reminder appears only when a success actually dismissed
                    // the dialog, while daily-login handling runs either way.
                    if (dialog != null && dialog.isShowing) {
                        host.dialog?.dismiss()
                        host.showWidgetReminder()
                    }
                }
                host.handleDailyLogin()
            }

            else -> {
                host.handleDailyLogin()
                host.showWidgetReminder()
            }
        }
    }
}
