/*
 * Bottom sheet whose inflated layout, click wiring and show/dismiss reporting all switch on mode,
 * with user choices sent to callback as strings. createContentView inflates the binding that
 * bindContent later reads, so it has to run first. The info field is shared: in mode 0 it holds
 * the Boolean from the constructor that gates the invite banner, while modes 1 and above overwrite
 * it with the inflated binding.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.bindemail.BaseBottomSheetDialog
import com.lorvoza.lang.movie.utils.AppConfig
import app.ui2.ResourceUtils
import api.ResultCallback
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.DialogShareBinding
import com.lorvoza.lang.movie.databinding.DialogSpeedBinding
import com.lorvoza.lang.movie.databinding.DialogVideoMoreBinding

/**
 * Mode 0 shows the share sheet, mode 1 the video "more" sheet, any other mode the speed sheet.
 */
class MultiModeDialog(context: Context, val mode: Int) :
    BaseBottomSheetDialog(context) {
    var shareBinding: DialogShareBinding? = null
    @JvmField
    var callback: ResultCallback? = null
    private var info: Any? = null

    /**
     * Secondary constructors always build mode 0, the only mode in which info stays a Boolean.
     */
    constructor(context: Context, callback: ResultCallback?, info: Boolean?) : this(context, 0) {
        this.callback = callback
        this.info = info
    }

    /**
     * Omitting the flag passes true, so the invite banner is allowed.
     */
    constructor(context: Context, callback: ResultCallback?) : this(context, callback, true)
    /**
     * Modes 1 and 2 report "dismiss" before closing, while mode 0 and modes above 2 close without
     * a callback.
     */
    override fun dismiss() {
        when (mode) {
            2 -> {
                callback?.onResult("dismiss")
                super.dismiss()
            }

            1 -> {
                callback?.onResult("dismiss")
                super.dismiss()
            }

            else -> {
                super.dismiss()
            }
        }
    }

    override fun createContentView(context: Context): View {
        return when (mode) {
            0 -> {
                shareBinding = DialogShareBinding.inflate(LayoutInflater.from(context))
                shareBinding!!.root
            }

            1 -> {
                info = DialogVideoMoreBinding.inflate(LayoutInflater.from(context))
                (info as DialogVideoMoreBinding).root
            }

            else -> {
                info = DialogSpeedBinding.inflate(LayoutInflater.from(context))
                (info as DialogSpeedBinding).root
            }
        }

    }

    override fun bindContent(rootView: View) {
        when (mode) {
            0 -> {
                shareBinding?.let {
                    it.dShareClose.setOnClickListener {
                        dismiss()
                    }
                    // Every share action dismisses first and then reports its string; because
                    // dismiss in mode 0 sends no callback, the listener receives only the action
                    // string.
                    it.dShareFbImg.setOnClickListener {
                        dismiss()
                        callback?.onResult("dialog_share_fb")
                    }
                    it.dShareWaImg.setOnClickListener {
                        dismiss()
                        callback?.onResult("dialog_share_wa")
                    }
                    it.dShareLinkImg.setOnClickListener {
                        dismiss()
                        callback?.onResult("dialog_share_link")
                    }
                    it.dShareMoreImg.setOnClickListener {
                        dismiss()
                        callback?.onResult("dialog_share_more")
                    }
                    it.dShareTopBg.setOnClickListener {
                        dismiss()
                        callback?.onResult("invite")
                    }
                    // The banner needs info to be exactly true and benefits to be open. A bonus of
                    // 5 keeps it visible with the formatted tip and a bonus of 0 hides it, while a
                    // null bonus skips the let and leaves the VISIBLE set just above.
                    if (info == true && AppConfig.isBenefitOpen()) {
                        it.dShareTop.visibility = View.VISIBLE
                        AppConfig.totalCoinsBubbleBean?.inviteFriendBonusAmount?.let { bonus ->
                            if (bonus > 0) {
                                it.dShareTop.visibility = View.VISIBLE
                                it.dShareTopContent.text =
                                    ResourceUtils.formatString(R.string.benefit_invite_tip, bonus)
                            } else {
                                it.dShareTop.visibility = View.GONE
                            }
                        }

                    } else {
                        it.dShareTop.visibility = View.GONE
                    }
                }
            }

            1 -> {
                (info as DialogVideoMoreBinding?)?.let {
                    it.dVideoMoreFeedback.setOnClickListener {
                        dismiss()
                        callback?.onResult("feedback")
                    }
                    it.dVideoMoreClose.setOnClickListener {
                        dismiss()
                    }
                }
            }

            else -> {
                (info as DialogSpeedBinding?)?.dVideoMoreClose?.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Only mode 0 reports "show", and only after super.show has run.
     */
    override fun show() {
        when (mode) {
            0 -> {
                super.show()
                callback?.onResult("show")
            }

            else -> {
                super.show()
            }
        }
    }
}
