/*
 * Shows a bottom sheet of feedback reasons in a two-column grid and reports the user's choice
 * through callbacks. show stores both callbacks, fills the adapter with ten reason strings and
 * opens the dialog. Tapping a reason stores it and enables submit, while the "other" reason routes
 * to a separate feedback screen and closes the dialog. Submit hands the stored reason to the
 * commit callback, and every dismiss reports false to the boolean callback.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.adapter.FeedBackTypeAdapter
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.databinding.DialogFeedbackBinding
import com.lorvoza.lang.movie.ui.dialog.BaseBottomDialog
import com.lorvoza.lang.router.ext.navigation
import com.lorvoza.lang.utils.other.CommUtils

class DialogFeedBack(context: Context) : BaseBottomDialog(context) {
    private lateinit var bindingDialog: DialogFeedbackBinding
    var mCallback: Callback<Boolean>? = null
    var mCommitCallback: Callback<String>? = null
    /**
     * Last reason picked other than "other"; it stays empty until a tap, which keeps submit
     * disabled.
     */
    var checkedBtnContent: String = ""
    lateinit var feedBackTypeAdapter: FeedBackTypeAdapter
    override fun dismiss() {
        mCallback?.onResult(false)
        super.dismiss()
    }

    override fun getBindingView(context: Context?): View {
        bindingDialog = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
        return bindingDialog.root
    }


    override fun initView(view: View?) {
        bindingDialog.dFeedbackSumbit.isEnabled = false
        bindingDialog.dFeedbackBtnContainer.layoutManager = GridLayoutManager(context, 2);
        feedBackTypeAdapter = FeedBackTypeAdapter { type ->
            if (type == CommUtils.getString(R.string.feedback_type_other)) {
                navigation("/app/setting/FeedBackActivity")
                dismiss()
            } else {
                checkedBtnContent = type
            }
            // Recomputed after every tap; picking "other" leaves any earlier choice in place, so
            // the button keeps its previous state.
            bindingDialog.dFeedbackSumbit.isEnabled = checkedBtnContent.isNotBlank()

        }
        bindingDialog.dFeedbackBtnContainer.adapter = feedBackTypeAdapter
        // Submit only reports the stored reason; it does not dismiss the dialog.
        bindingDialog.dFeedbackSumbit.setOnClickListener {
            mCommitCallback?.onResult(checkedBtnContent)
        }
        bindingDialog.dFeedbackClose.setOnClickListener { dismiss() }
    }


    fun show(
        callback: Callback<Boolean>,
        commitCallback: Callback<String>,
    ) {
        mCallback = callback
        mCommitCallback = commitCallback
        // Uses the adapter built in initView, so initView must have run before show is called.
        feedBackTypeAdapter.submitList(
            listOf(
            CommUtils.getString(R.string.feedback_type_stuttering),
            CommUtils.getString(R.string.feedback_type_paymentissue),
            CommUtils.getString(R.string.feedback_type_blackscreen),
            CommUtils.getString(R.string.feedback_type_playfailed),
            CommUtils.getString(R.string.feedback_type_nosound),
            CommUtils.getString(R.string.feedback_type_translate),
            CommUtils.getString(R.string.feedback_type_unlike),
            CommUtils.getString(R.string.feedback_type_ad_content),
            CommUtils.getString(R.string.feedback_type_unclear),
            CommUtils.getString(R.string.feedback_type_other)

        ))
        super.show()
    }
}
