/*
 * Bottom sheet listing quick feedback types in a two-column grid, with a free-text box and a
 * submit button. bindContent sets up the grid and the buttons with submit disabled; showFeedback
 * then stores the two callbacks, fills the list and shows the sheet. commitCallback receives the
 * typed text on submit, and callback receives false on every dismiss, including the one that
 * follows a submit.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import api.ResultCallback
import app.adapter.FeedbackButtonDelegate
import app.bindemail.BaseBottomSheetDialog
import app.callbacks.CallbackDispatcher
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.QuickFeedBackBean
import com.lorvoza.lang.movie.databinding.DialogFeedbackBinding

class FeedbackDialog(context: Context) :
    BaseBottomSheetDialog(context) {
    var binding: DialogFeedbackBinding? = null
    @JvmField
    var quickFeedBack: QuickFeedBackBean? = null
    /**
     * Set only by showFeedback; while it is null, dismiss reports nothing.
     */
    private var callback: ResultCallback? = null
    @JvmField
    var commitCallback: ResultCallback? = null

    override fun createContentView(context: Context): View {
        binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
        return binding!!.root
    }

    override fun bindContent(view: View) {
        // 未选择类型时提交按钮不可点击
        binding?.apply {
            dFeedbackSumbit.isEnabled = false
            dFeedbackBtnContainer.layoutManager =
                GridLayoutManager(context, 2)
            dFeedbackSumbit.setOnClickListener {
                val text = dFeedbackDesc.text.toString()
                // Only the text of dFeedbackDesc is passed, and it may be empty.
                commitCallback?.onResult(text)
                this@FeedbackDialog.dismiss()
            }
            dFeedbackClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // Runs for the close button, for submit and for any other dismissal, so callback sees
        // false each time before the sheet closes.
        callback?.onResult(false)
        super.dismiss()
    }

    fun showFeedback(
        callback: ResultCallback,
        commitCallback: ResultCallback,
    ) {
        this.callback = callback
        this.commitCallback = commitCallback
        // The last tapped type is stored on quickFeedBack and enables submit; "other" (id 0) opens
        // the feedback screen.
        val adapter = FeedbackButtonDelegate(CallbackDispatcher(this, 23))
        binding?.apply {
            dFeedbackBtnContainer.adapter = adapter
            // Ids are not in display order: 10 sits between 6 and 7, and 0 comes last. Eleven
            // items in two columns give six rows, with the last row holding only the final item.
            val dataList = mutableListOf(QuickFeedBackBean(1, ResourceUtils.getString(R.string.feedback_type_stuttering)),
                QuickFeedBackBean(2, ResourceUtils.getString(R.string.feedback_type_paymentissue)),
                QuickFeedBackBean(3, ResourceUtils.getString(R.string.feedback_type_blackscreen)),
                QuickFeedBackBean(4, ResourceUtils.getString(R.string.feedback_type_playfailed)),
                QuickFeedBackBean(5, ResourceUtils.getString(R.string.feedback_type_nosound)),
                QuickFeedBackBean(6, ResourceUtils.getString(R.string.feedback_type_translate_miss)),
                QuickFeedBackBean(10, ResourceUtils.getString(R.string.feedback_type_translate_error)),
                QuickFeedBackBean(7, ResourceUtils.getString(R.string.feedback_type_unlike)),
                QuickFeedBackBean(8, ResourceUtils.getString(R.string.feedback_type_ad_content)),
                QuickFeedBackBean(9, ResourceUtils.getString(R.string.feedback_type_unclear)),
                QuickFeedBackBean(0, ResourceUtils.getString(R.string.feedback_type_other)))
            // 提交数据到 ListAdapter
            adapter.submitList(dataList)
        }
        // The list is submitted before super.show(), so the grid already has its items when the
        // sheet appears.
        super.show()
    }

}
