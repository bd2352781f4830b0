/*
 * Runs a rewards flow that binds an email address through a verification code and reports the
 * outcome through the optional callback. initView wires the views, and the single tvGetCode button
 * changes role with what is on screen. While only the email field shows, it requests a code; once
 * numberCode is visible, it submits the email and code; once the success panel is visible, it
 * closes with true. sendEmailCode asks RewardsModel for a code and, on success, starts a
 * one-second countdown kept in codeTime and disposable, which tvReGetCode checks before resending.
 * closeDialog and show reset that shared state so the dialog can be shown again.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.model.RewardsModel
import com.lorvoza.lang.movie.ui.Custom.CustomNumberLayout
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * amount becomes the bonus text after a successful bind; callback receives false when closed by
 * the close icon and true when closed from the success panel.
 */
class BindEmailDialog(
    context: Context,
    var viewModel: RewardsModel,
    private val amount: String,
    private val callback: Callback<Boolean>? = null
) : BaseDialog(context) {

    var bindSuccess: LinearLayout? = null
    var etEmail: EditText? = null
    var numberCode: CustomNumberLayout? = null
    var tvGetCode: TextView? = null
    var tvBindError: TextView? = null
    var tvReGetCode: TextView? = null
    var viewMask: View? = null
    var tvBindTitle: TextView? = null
    var tvBonusNum: TextView? = null

    var view: View? = null
    /**
     * Latest text from numberCode, replaced on every input change and sent with bindEmail.
     */
    var code: String = ""
    /**
     * Seconds left before a resend; 59 is both the start value and the idle marker, so a resend is
     * allowed only when no countdown is running.
     */
    var codeTime: Long = 59L
    /**
     * Countdown subscription; disposed and nulled on close, on a successful bind and when the
     * countdown ends.
     */
    private var disposable: Disposable? = null

    override fun initView(view: View) {
        this.view = view
        tvGetCode = view.findViewById(R.id.tvGetCode)
        numberCode = view.findViewById(R.id.numberCode)
        etEmail = view.findViewById(R.id.etEmail)
        tvBindError = view.findViewById(R.id.tvBindError)
        tvReGetCode = view.findViewById(R.id.tvReGetCode)
        viewMask = view.findViewById(R.id.viewMask)
        tvBindTitle = view.findViewById(R.id.tvBindTitle)
        bindSuccess = view.findViewById(R.id.llBindSuccess)
        tvBonusNum = view.findViewById(R.id.tvBonusNum)
        // The mask is hidden only when exactly six characters are entered, e.g. five characters
        // leave it visible.
        numberCode?.setOnInputListener { code ->
            this.code = code
            if (code.length == 6) {
                viewMask?.visibility = View.GONE
            } else {
                viewMask?.visibility = View.VISIBLE
            }
        }
        view.findViewById<View>(R.id.ivClose1).setOnClickListener {
            // Stops the countdown first; the dispose in closeDialog then finds disposable already
            // null and does nothing.
            disposable?.let {
                it.dispose()
                disposable = null
            }
            closeDialog()
            callback?.onResult(false)
        }
        tvReGetCode?.setOnClickListener {
            // Taps during a countdown are ignored, since codeTime is below 59 until the countdown
            // resets it.
            if (codeTime == 59L) {
                sendEmailCode()
            }
        }
        tvGetCode?.text = CommUtils.getString(R.string.rewards_bind_email_send_code)
        tvGetCode?.setOnClickListener {
            val pattern =
                Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$")
            val matches = pattern.matcher(etEmail?.text).matches()
            if (!matches) {
                CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_tip))
                return@setOnClickListener
            }
            // A visible code input means a code was already sent, so this tap submits the bind
            // instead of requesting another code.
            if (numberCode?.visibility == View.VISIBLE) {
                viewModel.bindEmail(etEmail?.text.toString(), code) {
                    // A null result means success: the timer stops and the success panel appears,
                    // and its visibility routes the next tap to the close branch below.
                    if (it == null) {
                        etEmail?.let { KeyboardUtils.hideSoftInput(it) }
                        disposable?.let {
                            it.dispose()
                            disposable = null
                        }
                        bindSuccess?.visibility = View.VISIBLE
                        etEmail?.visibility = View.INVISIBLE
                        numberCode?.visibility = View.GONE
                        viewMask?.visibility = View.GONE
                        tvBindError?.visibility = View.GONE
                        tvReGetCode?.visibility = View.GONE
                        tvBonusNum?.text = amount
                        tvGetCode?.text = CommUtils.getString(R.string.rewards_bind_email_send_code3)
                    } else {
                        // Every error marks the code input; unknown codes fall back to the same
                        // message as a wrong code.
                        numberCode?.showErrorCode()
                        if (it.code == "input-email-code-error") {
                            // 验证码错误
                            tvBindError?.visibility = View.VISIBLE
                            tvBindError?.text =
                                CommUtils.getString(R.string.rewards_bind_email_error_code)
                        } else if (it.code == "email-code-is-invalid") {
                            tvBindError?.visibility = View.VISIBLE
                            tvBindError?.text =
                                CommUtils.getString(R.string.rewards_bind_email_error_code1)
                        } else if (it.code == "email-already-bind") {
                            // 您已绑定过邮箱
                            tvBindError?.visibility = View.VISIBLE
                            tvBindError?.text =
                                CommUtils.getString(R.string.rewards_bind_email_error_code2)
                        } else {
                            tvBindError?.visibility = View.VISIBLE
                            tvBindError?.text =
                                CommUtils.getString(R.string.rewards_bind_email_error_code)
                        }
                    }
                }
                return@setOnClickListener
            }
            // Reached only after a successful bind, when the button text has switched to the close
            // label.
            if (bindSuccess?.visibility == View.VISIBLE) {
                closeDialog()
                callback?.onResult(true)
                return@setOnClickListener
            }
            sendEmailCode()
        }
    }

    fun closeDialog() {
        etEmail?.let { KeyboardUtils.hideSoftInput(it) }
        disposable?.let {
            it.dispose()
            disposable = null
        }
        // Restoring 59 lets tvReGetCode resend right away the next time the dialog is shown.
        codeTime = 59L
        dismiss()
    }

    override fun getLayoutId() = R.layout.dialog_bind_email

    /**
     * Puts the views back into the email-entry state before showing; keeping numberCode INVISIBLE
     * sends the first tap on tvGetCode to the send-code branch.
     */
    override fun show() {
        etEmail?.let { KeyboardUtils.showSoftInput(it, 0) }

        numberCode?.visibility = View.INVISIBLE
        viewMask?.visibility = View.INVISIBLE
        tvBindError?.visibility = View.GONE
        etEmail?.visibility = View.VISIBLE
        tvReGetCode?.visibility = View.GONE
        super.show()
    }

    private fun sendEmailCode() {
        // Uses whatever the email field holds; the tvGetCode path validates it first, while
        // tvReGetCode resends the address that was already accepted.
        val nation = etEmail?.text.toString()
        viewModel.getEmailCode(nation) {
            if (it == null) {
                numberCode?.visibility = View.VISIBLE
                tvReGetCode?.visibility = View.VISIBLE
                etEmail?.visibility = View.INVISIBLE
                // The title shows the entered address as plain characters.
                tvBindTitle?.text = getTextWithoutUnderline(etEmail!!)
                viewMask?.visibility = View.VISIBLE
                tvGetCode?.text = CommUtils.getString(R.string.rewards_bind_email_send_code2)
                numberCode?.requestFocus()
                // interval emits at once, so codeTime drops to 58 immediately; after 59 ticks it
                // reaches 0, and the next tick restores 59 and disposes, about 59 seconds in all.
                disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (codeTime <= 0) {
                            // 倒计时结束，允许重新获取
                            codeTime = 59L
                            disposable?.let {
                                disposable?.dispose()
                                disposable = null
                            }
                        } else {
                            codeTime -= 1
                        }
                    }
            } else {
                // Three rate-limit codes share one message; unrecognized codes show the server
                // message unchanged.
                if (it.code == "device-send-email-up-limit") {
                    // 该设备发送验证码超限制
                    CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_error_code4))
                } else if (it.code == "email-code-up-limit") {
                    CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_error_code4))
                } else if (it.code == "email-code-in-cold") {
                    CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_error_code4))
                } else if (it.code == "email-already-bind") {
                    // 您已绑定过邮箱
                    CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_error_code2))
                } else if (it.code == "send-email-error") {
                    CommUtil.showShort(CommUtils.getString(R.string.rewards_bind_email_error_code6))
                } else {
                    CommUtil.showShort(it.msg)
                }
            }
        }
    }

    /**
     * Copies the field text into a SpannableString and strips each UnderlineSpan from that copy,
     * leaving the EditText untouched. It then returns the characters as a String.
     */
    fun getTextWithoutUnderline(editText: EditText): String {
        val spannableString = SpannableString(editText.text)
        val spans = spannableString.getSpans(0, spannableString.length, UnderlineSpan::class.java)
        for (span in spans) {
            spannableString.removeSpan(span)
        }
        return spannableString.toString()
    }

    /**
     * Both hooks return false; the close icon and the success tap are the paths here that dismiss
     * the dialog and report to callback.
     */
    override fun isCancelable() = false
    override fun isCancelableOutside() = false
}
