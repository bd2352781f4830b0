/*
 * Bottom sheet with a feedback action that reports through the callback given to show. Tapping
 * feedback reports "feedback" without closing, and each dismiss call reports "dismiss" before
 * closing.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.databinding.DialogVideoMoreBinding
import com.lorvoza.lang.movie.ui.dialog.BaseBottomDialog

class DialogVideoMore (context : Context) : BaseBottomDialog(context) {

    private lateinit var bindingDialog: DialogVideoMoreBinding

    /**
     * Null until show is first called, so earlier dismissals report nothing; nothing clears it
     * afterwards.
     */
    var mCallback: Callback<String>? = null

    override fun dismiss() {
        mCallback?.onResult("dismiss")
        super.dismiss()
    }

    override fun getBindingView(context: Context?): View {
        bindingDialog = DialogVideoMoreBinding.inflate(LayoutInflater.from(context))
        return bindingDialog.root
    }

    override fun initView(view: View?) {

        bindingDialog.dVideoMoreFeedback.setOnClickListener {
            mCallback?.onResult("feedback")
        }
    }

    fun show(callback : Callback<String>) {
        mCallback = callback
        super.show()
    }


}
