/*
 * Makes several RadioGroups behave as one selection across rows and reports each newly checked ID
 * once through onCheckedChange.
 */
package com.lorvoza.lang.utils.other

import android.widget.RadioGroup

class MultiLineRadioGroupHelper(
    private val groups: List<RadioGroup>,
    private val onCheckedChange: (Int) -> Unit
) {
    private var currentCheckedId: Int = -1

    init {
        groups.forEach { group ->
            group.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId != -1 && checkedId != currentCheckedId) {
                    // Clearing the other groups re-enters this listener with -1, which the check
                    // above ignores; that check also skips a repeat of the current ID.
                    groups.filter { it.checkedRadioButtonId != checkedId }
                        .forEach { it.clearCheck() }
                    currentCheckedId = checkedId
                    onCheckedChange(checkedId)
                }
            }
        }
    }
}
