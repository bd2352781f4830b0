/*
 * Keeps at most one loading dialog, tied to the activity that showed it. Showing again on the same
 * activity while the dialog is up does nothing. Showing on another activity first drops the old
 * dialog. Dismissing forgets the dialog before closing it.
 */
package com.lorvoza.lang.style.view.loading

import android.app.Activity
import android.app.Dialog
import com.lorvoza.lang.style.R

/**
 * The one loading dialog of the app: showLoading puts a spinner over the given activity, and
 * dismissLoading takes it away again.
 */
class LoadingDialogManager private constructor() {

    private var dialog: Dialog? = null

    fun showLoading(activity: Activity?) {
        // A finishing or destroyed activity cannot host a window, so nothing is shown.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val current = dialog
        if (current != null && current.isShowing && current.ownerActivity === activity) return
        dismissLoading()
        dialog = Dialog(activity, R.style.custom_dialog).apply {
            setOwnerActivity(activity)
            setContentView(R.layout.base_layout_loading)
            // The back key and taps outside cannot close the dialog, so it stays up until
            // dismissLoading.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismissLoading() {
        val current = dialog ?: return
        // The reference is cleared before the checks, so a dialog whose owner has already finished
        // or been destroyed is forgotten without a dismiss call.
        dialog = null
        val owner = current.ownerActivity
        if (current.isShowing && owner != null && !owner.isFinishing && !owner.isDestroyed) {
            current.dismiss()
        }
    }

    companion object {
        /**
         * Created on first use; the default locking of lazy gives every caller the same instance.
         */
        private val instance by lazy { LoadingDialogManager() }

        @JvmStatic
        fun get(): LoadingDialogManager = instance
    }
}
