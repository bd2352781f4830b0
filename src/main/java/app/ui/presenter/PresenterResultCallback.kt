/*
 * Routes a dialog result back to VideoDetailPresenter, chosen by mode.
 */
package app.ui.presenter

import android.content.Intent
import api.ResultCallback
import com.lorvoza.lang.movie.ui.setting.LanguageActivity

/** Mode 0: language set, Mode 1: dialog dismiss, other modes: exitWithAd */
class PresenterResultCallback(
    val presenter: VideoDetailPresenter,
    val mode: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                // The result "show" is ignored and "cancel" opens language settings. Any other
                // value, null included, clears the dialog flag and forces the exit flow.
                val msg = result as String?
                if (msg != "show") {
                    if (msg == "cancel") {
                        val intent = Intent(presenter.activity, LanguageActivity::class.java)
                        presenter.activity.startActivity(intent)
                    } else {
                        presenter.activity.downloadDialogShown = false
                        presenter.handleExit(true)
                    }
                }
            }
            // Clearing the reference lets the presenter drop the closed recommendation dialog.
            1 -> presenter.dialog = null
            else -> presenter.exitWithAd()
        }
    }
}
