/*
 * Shows a sign-in prompt dialog: cancel closes it, and sign-in routes to the third-party login
 * screen before closing.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lorvoza.lang.frame.dialog.BaseDialog
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.databinding.DialogLoginImformationBinding
import com.lorvoza.lang.router.ext.navigationTo

class DialogLogoutReinder(context: Context) :BaseDialog(context) {
    private  lateinit var bindingDialog: DialogLoginImformationBinding
    override fun getBindingView(context: Context?): View {
        bindingDialog = DialogLoginImformationBinding.inflate(LayoutInflater.from(context))
        return bindingDialog.root
    }

    override fun initView(view: View?) {

    }
    /**
     * Click listeners are set after super.show() on every call, replacing any set by an earlier
     * call.
     */
    fun show(callback: Callback<Void>) {
        super.show()
        bindingDialog.tvCancel.setOnClickListener {
            dismiss()
        }
        bindingDialog.tvSignIn.setOnClickListener {
            navigationTo("/app/setting/ThirdLoginActivity")
            dismiss()
        }
    }
}
