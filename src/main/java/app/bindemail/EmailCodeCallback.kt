/*
 * Applies server replies for the email dialog: step 0 follows a code request and any other step
 * follows a binding request. A null response counts as success. For a code request, success
 * switches the dialog to code entry and starts a once-a-second countdown on the main thread. For
 * binding, success marks the dialog verified and shows the success layout. Non-null responses are
 * mapped from their code string to a toast for code requests or to the inline error text for
 * binding.
 */
package app.bindemail

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.Custom.CustomEditText
import rx.RxUtils
import mainthread.MainScheduler
import schedulers.IoScheduler
import observer.DisposableHolder
import app.ui2.ResourceUtils
import app.context.AppUtils
import com.lorvoza.lang.movie.api.Callback
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.c_2

class EmailCodeCallback(
    private val dialog: BindEmailDialog, private val step: Int
) : Callback<BaseResponse<*>?> {
    override fun onResult(result: BaseResponse<*>?) {
        when (step) {
            0 -> {
                val response = result as BaseResponse<*>?
                if (response == null) {
                    dialog.numberLayout?.setVisibility(View.VISIBLE)
                    dialog.reGetCodeText?.setVisibility(View.VISIBLE)
                    // INVISIBLE keeps the field's text, which later clicks still read and
                    // validate.
                    dialog.emailInput?.setVisibility(View.INVISIBLE)
                    // The title shows the entered email as plain text: underline spans are removed
                    // and toString drops any other styling.
                    dialog.titleText?.let { textView ->
                        val spannableString = SpannableString(dialog.emailInput!!.getText())
                        spannableString.getSpans(
                            0,
                            spannableString.length,
                            UnderlineSpan::class.java
                        ).forEach {
                            spannableString.removeSpan(it)
                        }
                        textView.setText(spannableString.toString())
                    }
                    dialog.maskView?.setVisibility(View.VISIBLE)
                    // The code boxes are now VISIBLE, so the next main-button press binds instead
                    // of requesting a code.
                    dialog.getCodeText?.setText(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_send_code2
                        )
                    )
                    dialog.numberLayout?.requestFocus()

                    // The initial delay is 0, so the first tick fires at once and decrements right
                    // away. Starting from 59, the label first reads 58s, and the 59th tick reaches
                    // 0 and restores the resend text.
                    val observable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(IoScheduler.scheduler)
                        .observeOn(MainScheduler.mainThread())
                    // Runs on each tick and reads and writes countdownSeconds on the shared
                    // dialog.
                    val subscription = DisposableHolder({ _: Any? ->
                        dialog.countdownSeconds--
                        if (dialog.countdownSeconds <= 0) {
                            dialog.reGetCodeText?.setEnabled(true)
                            dialog.reGetCodeText?.setText(
                                ResourceUtils.getString(
                                    R.string.my_re_send
                                )
                            )
                            // Going back to 59 re-enables the resend click in EmailClickListener.
                            // The subscription then disposes itself from inside its own tick.
                            dialog.countdownSeconds = 59
                            dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                            dialog.countdownSubscription = null
                        } else {
                            // With 5 seconds left the label is "05s" followed by the my_re_later
                            // string.
                            dialog.reGetCodeText?.setText(
                                String.format(
                                    "%02ds%s",
                                    dialog.countdownSeconds,
                                    ResourceUtils.getString(R.string.my_re_later)
                                )
                            )
                            dialog.reGetCodeText?.setEnabled(false)
                        }
                    })
                    // Any earlier countdown is disposed before subscribing, so only one timer
                    // decrements countdownSeconds. The counter itself is not reset here.
                    dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                    observable.subscribe(subscription)
                    dialog.countdownSubscription = subscription
                } else if (response.code == "device-send-email-up-limit") {
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_error_code4
                        )
                    )
                } else if (response.code == "email-code-up-limit") {
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_error_code4
                        )
                    )
                } else if (response.code == "email-code-in-cold") {
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_error_code4
                        )
                    )
                } else if (response.code == "email-already-bind") {
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_error_code2
                        )
                    )
                } else if (response.code == "send-email-error") {
                    AppUtils.showToast(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_error_code6
                        )
                    )
                } else {
                    // Codes not listed above show the server's own msg.
                    AppUtils.showToast(response.msg)
                }
            }

            else -> {
                val baseResponse = result as BaseResponse<*>?
                if (baseResponse == null) {
                    dialog.emailInput?.let {
                        (c_2.h().getSystemService("input_method") as InputMethodManager?)
                            ?.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                    // Stopping the countdown here keeps it from changing countdownSeconds or the
                    // resend label after success.
                    dialog.countdownSubscription?.let { RxUtils.dispose(it) }
                    dialog.countdownSubscription = null

                    dialog.verified = true
                    dialog.successLayout?.setVisibility(View.VISIBLE)
                    dialog.emailInput?.setVisibility(View.INVISIBLE)
                    // With the code boxes GONE and successLayout VISIBLE, the next main-button
                    // press takes EmailClickListener's close-with-true branch.
                    dialog.numberLayout?.setVisibility(View.GONE)
                    dialog.maskView?.setVisibility(View.GONE)
                    dialog.errorText?.setVisibility(View.GONE)
                    dialog.reGetCodeText?.setVisibility(View.GONE)
                    // amount is shown exactly as passed to the dialog.
                    dialog.bonusText?.setText(dialog.amount)
                    dialog.getCodeText?.setText(
                        ResourceUtils.getString(
                            R.string.rewards_bind_email_send_code3
                        )
                    )
                } else {
                    // After a failed bind the code boxes stay visible, so editing the code and
                    // pressing again calls bindEmail again.
                    dialog.verified = false
                    // 验证失败，设置输入框背景
                    dialog.numberLayout?.let { numberLayout ->
                        for (i in 0 until numberLayout.etList.size) {
                            val editText =
                                numberLayout.etList[i] as CustomEditText
                            editText.setBackground(
                                numberLayout.getResources()
                                    .getDrawable(R.drawable.bg_text_selcet)
                            )
                        }
                    }

                    // Codes not matched here fall back to the same message as
                    // input-email-code-error.
                    if (baseResponse.code == "input-email-code-error") {
                        dialog.errorText?.setVisibility(View.VISIBLE)
                        dialog.errorText?.setText(
                            ResourceUtils.getString(
                                R.string.rewards_bind_email_error_code
                            )
                        )
                    } else if (baseResponse.code == "email-code-is-invalid") {
                        dialog.errorText?.setVisibility(View.VISIBLE)
                        dialog.errorText?.setText(
                            ResourceUtils.getString(
                                R.string.rewards_bind_email_error_code1
                            )
                        )

                    } else if (baseResponse.code == "email-already-bind") {
                        dialog.errorText?.setVisibility(View.VISIBLE)
                        dialog.errorText?.setText(
                            ResourceUtils.getString(
                                R.string.rewards_bind_email_error_code2
                            )
                        )
                    } else {
                        dialog.errorText?.setVisibility(View.VISIBLE)
                        dialog.errorText?.setText(
                            ResourceUtils.getString(
                                R.string.rewards_bind_email_error_code
                            )
                        )
                    }
                }
            }
        }
    }
}
