/*
 * Dialog cancel listener whose action depends on kind. Kind 0 clears every pending message and
 * callback on the DelayedDialog's handler, kind 1 calls cancel on the target, and any other kind
 * hands the dialog to BaseDialogFragment.handleCancel.
 */
package app.ui

import android.content.DialogInterface

import com.facebook.internal.Y_2
import com.lorvoza.lang.frame.dialog.BaseDialogFragment

class CancelListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val owner = target as DelayedDialog
                owner.handler.removeCallbacksAndMessages(null)
            }
            1 -> {
                (target as Y_2).cancel()
            }
            else -> {
                BaseDialogFragment.handleCancel(target as BaseDialogFragment, dialog)
            }
        }
    }
}
