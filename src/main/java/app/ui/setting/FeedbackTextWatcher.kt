/*
 * Keeps the feedback form's commit button in step with two text fields: the button is enabled only
 * when neither field is blank. An instance watches one field, and its mode picks the partner field
 * checked alongside it. Only afterTextChanged changes the UI. The before and during callbacks
 * route to per-mode hooks with no body.
 */
package app.ui.setting

import android.text.Editable
import android.text.TextWatcher
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.ui.setting.FeedBackDetailActivity

/**
 * The mode picks the partner field. 0 pairs the watched text with address, and any other value
 * pairs it with content.
 */
class FeedbackTextWatcher(
    private val activity: FeedBackDetailActivity,
    private val mode: Int) : TextWatcher {

    /**
     * A mode outside 0..3 matches no branch, so nothing runs here.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (mode) {
            0 -> onEditStart(start, count, after, s)
            1 -> onEditMiddle(start, count, after, s)
            2 -> onEditEnd(start, count, after, s)
            3 -> onEditReplace(start, count, after, s)
        }

    }

    /**
     * Before and count land in the same slots that beforeTextChanged fills with count and after.
     * Each hook therefore gets start, removed length and inserted length in both phases.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> onEditStart(start, before, count, s)
            1 -> onEditMiddle(start, before, count, s)
            2 -> onEditEnd(start, before, count, s)
            3 -> onEditReplace(start, before, count, s)
        }

    }

    /**
     * Runs after every edit of the watched field. Example: mode 0 with watched text "  " and
     * address "x" fails isNotBlank, so the button is disabled.
     */
    override fun afterTextChanged(s: Editable?) {
        when (mode) {
            0 -> {
                if (s.toString().isNotBlank() &&
                    activity.viewBinding.address.text.isNotBlank()
                ) {
                    // The enabled flag, background and text colour are always set together, so the
                    // button's look matches whether it can be pressed.
                    activity.viewBinding.btnCommit2.isEnabled = true
                    activity.viewBinding.btnCommit2.setBackgroundResource(R.drawable.feedback_btn_bg)
                    activity.viewBinding.btnCommit2.setTextColor(activity.resources.getColor(R.color.black))
                } else {
                    activity.viewBinding.btnCommit2.isEnabled = false
                    activity.viewBinding.btnCommit2.setBackgroundResource(R.drawable.btn_feed_back_bg)
                    activity.viewBinding.btnCommit2.setTextColor(activity.resources.getColor(R.color.color_5D5D6A))
                }
            }

            else -> {
                if (s.toString().isNotBlank() &&
                    activity.viewBinding.content.text.isNotBlank()
                ) {
                    activity.viewBinding.btnCommit2.isEnabled = true
                    activity.viewBinding.btnCommit2.setBackgroundResource(R.drawable.feedback_btn_bg)
                    activity.viewBinding.btnCommit2.setTextColor(activity.resources.getColor(R.color.black))
                } else {
                    activity.viewBinding.btnCommit2.isEnabled = false
                    activity.viewBinding.btnCommit2.setBackgroundResource(R.drawable.btn_feed_back_bg)
                    activity.viewBinding.btnCommit2.setTextColor(activity.resources.getColor(R.color.color_5D5D6A))
                }
            }
        }

    }

    private fun onEditStart(i: Int, i2: Int, i3: Int, s: CharSequence?) {


    }

    private fun onEditMiddle(i: Int, i2: Int, i3: Int, s: CharSequence?) {

    }


    private fun onEditEnd(i: Int, i2: Int, i3: Int, s: CharSequence?) {

    }

    private fun onEditReplace(i: Int, i2: Int, i3: Int, s: CharSequence?) {

    }

}
