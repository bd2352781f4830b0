/*
 * Shows a confirm dialog that back and outside taps cannot cancel, and reports the choice through
 * a callback. show(callback) wires the buttons after super.show(): the close icon and cancel
 * report false, OK reports true, and each then dismisses.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.view.LayoutInflater
import android.view.View

import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.databinding.FundDialogResetedBinding

class RestedDialog(
    val activity: AbsActivity
) : BaseDialog(activity) {
    private lateinit var binding: FundDialogResetedBinding

    override fun getBindingView(inflater: LayoutInflater): View {
        binding = FundDialogResetedBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View?) {
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun isCancelableOutside(): Boolean {
        return false
    }

    /**
     * binding must already be set by getBindingView when this runs, since the listeners are
     * attached through it.
     */
    fun show(callback: Callback<Boolean>) {
        super.show()
        binding.ivClose.setOnClickListener {
            callback.onResult(false)
            dismiss()
        }
        binding.tvDialogCancel.setOnClickListener {
            callback.onResult(false)
            dismiss()
        }
        binding.tvDialogOk.setOnClickListener {
            callback.onResult(true)
            dismiss()
        }
    }
}
