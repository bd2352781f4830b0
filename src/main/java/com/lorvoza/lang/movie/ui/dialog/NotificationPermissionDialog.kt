/*
 * Shows a full-width, centred prompt that back and outside taps cannot dismiss, with open and
 * close buttons that each run their caller-supplied lambda and then dismiss. Each creation raises
 * a stored count in UserConfigs, and onCreateView reads that count to decide whether the
 * llNotifier row appears.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.NotificationPermissionDialogBinding
import com.lorvoza.lang.utils.other.setOnSingleClickListener

class NotificationPermissionDialog(
    val cilck: () -> Unit = {},
    val onCloseClick: () -> Unit = {},
    val isShowNotifier: Boolean = true
) : DialogFragment() {
    private var _databinding: NotificationPermissionDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
        // The count is raised here, before onCreateView reads it, so the threshold check includes
        // the current showing.
        UserConfigs.saveNotificationTimes(UserConfigs.getNotificationTimes()+1)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // The fragment's own flag is set as well, because DialogFragment reapplies it to the
        // dialog while preparing it, which would otherwise undo the dialog-level calls above.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        //获取自定义的布局
        val root = inflater.inflate(R.layout.notification_permission_dialog, container, false)
        _databinding = NotificationPermissionDialogBinding.bind(root)
        if (isShowNotifier) {
            // Example: a stored count of 3 becomes 4 in onCreate, so 4 > 3 shows the row; a count
            // of 2 becomes 3 and the row stays hidden.
            _databinding!!.llNotifier.isVisible = UserConfigs.getNotificationTimes()>3
        } else {
            _databinding!!.llNotifier.isVisible = false
        }
        _databinding!!.btnOpen.setOnSingleClickListener {
            cilck()
            dismiss()
        }
        _databinding!!.btnClose.setOnClickListener {
            onCloseClick()
            dismiss()
        }
        _databinding!!.btnCheck.isChecked = UserConfigs.getOpenNotification()
        // Saves whatever checked state the box has when the click handler runs.
        _databinding!!.btnCheck.setOnSingleClickListener {
            UserConfigs.saveOpenNotification(_databinding!!.btnCheck.isChecked)
        }
        return root
    }

}
