package app.dialog

import android.view.View
import app.attribution.PayHelper
import com.lorvoza.lang.movie.base.BaseActivity

/** The free-subscription offer's buttons: kind 0 subscribes to the offered product, 1 (close) and 2 (later) dismiss it. */
class SubsClickListener(private val dialog: FreeSubsDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> PayHelper.startPurchase(dialog.subsBean, dialog.context as BaseActivity<*, *>)
            else -> dialog.dismiss()
        }
    }
}
