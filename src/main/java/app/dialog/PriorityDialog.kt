/*
 * Ranks dialogs by subtracting priorities, so a lower value sorts first: priority 1 comes before
 * 3.
 */
package app.dialog

import android.content.Context
import com.lorvoza.lang.frame.dialog.BaseDialog

abstract class PriorityDialog(
    val context: Context,
    val priority: Int
) : BaseDialog(context), Comparable<PriorityDialog> {

    override fun compareTo(other: PriorityDialog): Int {
        return this.priority - other.priority
    }
}
