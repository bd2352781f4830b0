/*
 * Handles the dialog's clickable views by eventType: 0 closes, 1 asks for a new code, and any
 * other value is the main button, whose action depends on which step's views are visible. Every
 * path reads or changes fields on the shared BindEmailDialog. Server replies go to
 * EmailCodeCallback, with step 0 for code requests and step 1 for binding.
 */
package app.bindemail

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorvoza.lang.movie.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import app.context.AppUtils
import rx.RxUtils
import app.ui2.ResourceUtils
import com.blankj.utilcode.util.c_2

class EmailClickListener(
    private val dialog: BindEmailDialog, private val eventType: Int
) : View.OnClickListener {
    public override fun onClick(v: View?) {
        when (eventType) {
            0 -> {
                // 关闭按钮
                dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                dialog.countdownSubscription = null
                dialog.emailInput?.let {
                    (c_2.h().getSystemService("input_method") as InputMethodManager?)
                        ?.hideSoftInputFromWindow(it.windowToken, 0)
                }
                dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                dialog.countdownSubscription = null
                dialog.dismiss()
                // Reports the verified flag, so closing before binding succeeds reports false.
                dialog.resultCallback?.onResult(dialog.verified)
            }

            1 -> {
                //重新获取
                if (dialog.countdownSeconds == 59L) {
                    dialog.taskModel.getEmailCode(
                        dialog.emailInput?.getText().toString(),
                        callback = EmailCodeCallback(dialog, 0)
                    )
                }
            }

            else -> {
                val pattern =
                    Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
                val emailMatcher: Matcher = pattern.matcher(dialog.emailInput?.getText())
                if (!emailMatcher.matches()) {
                    AppUtils.showToast(
                        ResourceUtils.getString(R.string.email_error)
                    )
                } else if (dialog.numberLayout != null && dialog.numberLayout!!.getVisibility() == View.VISIBLE) {
                    //认证账号
                    dialog.taskModel.bindEmail(
                        dialog.emailInput?.getText().toString(), dialog.code, EmailCodeCallback(dialog, 1)
                    )
                } else if (dialog.successLayout != null && dialog.successLayout!!.getVisibility() == View.VISIBLE) {
                    //认证成功
                    dialog.emailInput?.let {
                        (c_2.h().getSystemService("input_method") as InputMethodManager?)
                            ?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                    dialog.countdownSubscription = null
                    dialog.dismiss()
                    // Reports true directly, while the close button reports the verified flag.
                    dialog.resultCallback?.onResult(true)
                } else {
                    //发送验证码
                    dialog.taskModel.getEmailCode(
                        dialog.emailInput?.getText().toString(),
                        callback = EmailCodeCallback(dialog, 0)
                    )
                }
            }
        }
    }
}
