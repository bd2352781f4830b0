/*
 * Restyles the feedback screen's commit button as the user types, so it looks active only when
 * both the typed text and one other required field are non-blank. Type 0 pairs the edited text
 * with the address field. Any other type pairs it with the content field. Only the button's
 * background and text colour change here; its click is left as it is.
 */
package app.ui.setting

import android.text.Editable
import android.text.TextWatcher
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.setting.FeedBackActivity

class CommitButtonWatcher(val activity: FeedBackActivity, val type: Int) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // Example with type 0: edited text "hi" and a blank address give the grey btn_feed_back_bg
        // style with colour 5D5D6A. Once the address holds text, the feedback_btn_bg style with
        // black text is applied.
        when (type) {
            0 -> {
                if (editable.toString().isNotBlank() && activity.viewBinding.address.text.isNotBlank()) {
                    activity.viewBinding.btnCommit.setBackgroundResource(R.drawable.feedback_btn_bg)
                    activity.viewBinding.btnCommit.setTextColor(activity.resources.getColor(R.color.black))
                } else {
                    activity.viewBinding.btnCommit.setBackgroundResource(R.drawable.btn_feed_back_bg)
                    activity.viewBinding.btnCommit.setTextColor(activity.resources.getColor(R.color.color_5D5D6A))
                }
            }
            else -> {
                if (editable.toString().isNotBlank() && activity.viewBinding.content.text.isNotBlank()) {
                    activity.viewBinding.btnCommit.setBackgroundResource(R.drawable.feedback_btn_bg)
                    activity.viewBinding.btnCommit.setTextColor(activity.resources.getColor(R.color.black))
                } else {
                    activity.viewBinding.btnCommit.setBackgroundResource(R.drawable.btn_feed_back_bg)
                    activity.viewBinding.btnCommit.setTextColor(activity.resources.getColor(R.color.color_5D5D6A))
                }
            }
        }
    }

    private fun ignoreChangeA(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun ignoreChangeB(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun ignoreChangeC(start: Int, before: Int, count: Int, s: CharSequence) {}
    private fun ignoreChangeD(start: Int, before: Int, count: Int, s: CharSequence) {}
}
