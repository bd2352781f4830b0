package app.dialog

import android.view.View
import com.lorvoza.lang.router.ext.navigation

/**
 * The rating prompt's buttons: kind 0 closes it, 1 closes it and starts the rating (the prompt's
 * onClickScore), 2 closes it and opens the feedback screen.
 */
class DialogActionListener(private val dialog: PromptDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (kind) {
            1 -> (dialog.param as () -> Unit).invoke()
            2 -> navigation("/app/setting/FeedBackActivity")
        }
    }
}
