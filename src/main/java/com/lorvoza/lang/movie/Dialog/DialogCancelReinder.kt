/*
 * Asks the user to confirm a cancellation, and passes a confirmation back through a Callback.
 * getBindingView inflates the binding, and show(callback) attaches the two button listeners after
 * super.show().
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.databinding.DialogCancelReserveBinding

class DialogCancelReinder(
    context: Context,
) :
    BaseDialog(context) {
    private lateinit var bindingDialog: DialogCancelReserveBinding


    override fun initView(view: View?) {
    }

    override fun getBindingView(context: Context?): View {
        bindingDialog = DialogCancelReserveBinding.inflate(LayoutInflater.from(context))
        return bindingDialog.root
    }
    /**
     * bindingDialog is lateinit, so getBindingView must have inflated it before these listeners
     * are set. Reading it earlier throws UninitializedPropertyAccessException.
     */
    fun show(callback: Callback<Void>) {

        super.show()

        // Cancel only closes the dialog, so the callback hears about confirmation alone.
        bindingDialog.tvCancel.setOnClickListener {
            dismiss()
        }
        // Confirm: notify the caller, then close
        bindingDialog.tvOk.setOnClickListener {
            callback.onResult(null)
            dismiss()
        }
    }
}
