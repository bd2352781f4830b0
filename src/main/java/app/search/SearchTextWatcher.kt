/*
 * Updates the UI as the user types. For the reward dialog it resets the error tip and input border
 * and styles the OK button by whether the input is blank. For search, each edit clears the
 * suggested title, the keyword and the hint, toggles the delete icon, and requests title
 * suggestions while a search is pending.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.adapter.SearchTitleDelegate
import app.dialog.ConfigurableDialog
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.databinding.ActivitySearchBinding
import com.lorvoza.lang.movie.databinding.DialogEnterRewardBinding
import com.lorvoza.lang.movie.model.SearchViewModel
import com.lorvoza.lang.movie.ui.search.SearchActivity

/**
 * kind selects the target: kind 2 is the reward code dialog's input, any higher kind the search
 * box; both act only in afterTextChanged.
 */
class SearchTextWatcher(val target: Any, val kind: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // Kinds 0 and 1 ignore edits.
            0, 1 -> {}
            2 -> {
                val holder = target as ConfigurableDialog
                // A missing binding raises the same error Kotlin gives for reading an unset
                // lateinit property.
                val binding = holder.binding as DialogEnterRewardBinding?
                    ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                binding.tvErrorTip.visibility = View.INVISIBLE
                // The OK button switches to the selected drawable and ECECEC text only once the
                // input has a non-blank character, so input of only spaces keeps the normal look
                // with translucent white text.
                binding.tvOK.background = ResourceUtils.getDrawable(if (binding.etInput.text.toString().isBlank()) R.drawable.user_button_normal else R.drawable.user_button_select)
                binding.tvOK.setTextColor(ResourceUtils.getColor(if (binding.etInput.text.toString().isBlank()) R.color.white_trans_66 else R.color.color_ECECEC))
                binding.etInput.background = ResourceUtils.getDrawable(R.drawable.user_input_normal)
            }

            else -> {
                val activity = target as SearchActivity
                // These are cleared on every edit, even one that leaves the box empty.
                activity.recommendSearchTitle = ""
                (activity.viewModel as SearchViewModel).searchKeyword = ""
                (activity.viewBinding as ActivitySearchBinding).etSearch.hint = ""
                // Empty text hides the delete icon and calls updateViewState(0). Non-empty text
                // shows the icon and, if searchPending is set, clears the title list before asking
                // the view model for titles matching the text.
                if (editable.toString().isEmpty()) {
                    (activity.viewBinding as ActivitySearchBinding).ivDelete.visibility = View.GONE
                    activity.updateViewState(0)
                } else {
                    (activity.viewBinding as ActivitySearchBinding).ivDelete.visibility = View.VISIBLE
                    if (activity.searchPending && editable.toString().isNotEmpty()) {
                        activity.titleAdapter.submitList(null)
                        (activity.viewModel as SearchViewModel).getTitleList(editable.toString())
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        val i = kind
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            else -> {}
        }
    }

    private fun onEditableAfter(editable: android.text.Editable?) = Unit
    private fun onEditableBefore(editable: android.text.Editable?) = Unit
    private fun onSequenceAfter(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
    private fun onSequenceBefore(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
    private fun onSequenceChanged(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
    private fun onSequenceDeleted(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
    private fun onSequenceInserted(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
    private fun onSequenceReplaced(start: Int, before: Int, count: Int, sequence: CharSequence?) = Unit
}
