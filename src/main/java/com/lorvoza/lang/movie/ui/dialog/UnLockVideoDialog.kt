/*
 * Shows a full-width dialog, anchored to the bottom, that offers to unlock one episode, with its
 * title, its coin cost and an auto-unlock toggle. onCreateView shapes the window and creates the
 * binding. The unlock button closes the dialog and runs cilck, and the toggle flips the
 * auto-unlock flag stored in UserConfigs.
 */
package com.lorvoza.lang.movie.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.databinding.UnlockDialogBinding

class UnLockVideoDialog(
    val title: String = "",
    val current: Int = 0,
    val fruitNum: Int = 0,
    val cilck: () -> Unit = {}
) : DialogFragment() {

        // Set in onCreateView and read later by onAutoUnlockClick.
        private var databinding: UnlockDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 去除默认间距
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            // Edits the bottom gravity, full width and content height on the attributes, then
            // assigns them back so the window uses them.
            val layoutParams = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            attributes = layoutParams
        }

        // 加载 UI
        return inflater.inflate(R.layout.unlock_dialog, container, false).apply {
            databinding = UnlockDialogBinding.bind(this)

            // current is zero-based, so title "Drama" with current 0 shows "DramaEP.1".
            val showTitle = title + "EP." + (current + 1)
            databinding!!.title.text = showTitle
            databinding!!.coin.text = "$fruitNum Coins"
            databinding!!.btnUnlock.setOnClickListener(::onUnlockClick)
            databinding!!.btnCheck.setChecked(UserConfigs.getAutoUnLock())
            databinding!!.btnCheck.setOnClickListener(::onAutoUnlockClick)

        }
    }

    private fun onUnlockClick(view: View) {
        dismiss()
        cilck()
    }

    private fun onAutoUnlockClick(view: View) {
        // Saves the negation of the stored flag and reads it back, so the checkbox always shows
        // the persisted value.
        UserConfigs.saveAutoUnLock(!UserConfigs.getAutoUnLock())
        databinding!!.btnCheck.setChecked(UserConfigs.getAutoUnLock())
    }


}
