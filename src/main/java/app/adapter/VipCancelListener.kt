package app.adapter

import android.view.View
import android.widget.TextView
import app.bindemail.ActionCallback
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MemberInfo

/**
 * The cancel button of a membership row (kind 1): the unsubscribe reminder asks to confirm, and
 * its confirm cancels [info].
 */
class VipCancelListener(
    private val info: MemberInfo,
    private val controller: MyVipController,
    private val kind: Int
) : View.OnClickListener {
    companion object {
        /** Shows the cancel [button] of a membership row for [info]. */
        fun bindCancelButton(button: TextView, info: MemberInfo, controller: MyVipController) {
            button.visibility = View.VISIBLE
            // A canceled plan keeps the button visible but shows the canceled text and disables
            // it, so it cannot be pressed again.
            button.isSelected = info.isCanceled
            button.text =
                ResourceUtils.getString(if (info.isCanceled) R.string.google_pay_code_cancle else R.string.unsubscribe_btn)
            button.isEnabled = !info.isCanceled
            button.setOnClickListener(VipCancelListener(info, controller, 1))
        }
    }

    override fun onClick(v: View?) {
        if (kind == 1) {
            ActionCallback(controller.activity, 7).onResult(info)
        }
    }
}
