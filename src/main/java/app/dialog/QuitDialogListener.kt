package app.dialog

import android.view.View
import com.lorvoza.lang.movie.ui.MainActivity

/** The main screen's quit prompt: kind 0 confirms and leaves the app, any other kind keeps it open. */
class QuitDialogListener(private val dialog: ConfigurableDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (kind == 0) {
            (dialog.function as MainActivity).finish()
        }
    }
}
