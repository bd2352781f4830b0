/*
 * Shows toast messages through Context and Fragment extensions, in two styles. Plain toasts reuse
 * one shared Toast held in mToast, created by init or on first use, so a new message replaces the
 * current text instead of queueing a second toast. Styled toasts build a fresh, centered Toast on
 * each call, with white text on a black rounded background. The Fragment variants do nothing when
 * the fragment has no context.
 */
package com.lorvoza.lang.style.weight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorvoza.lang.style.R

object ToastKt {

    /**
     * Shared by all plain-toast calls; it is null until init runs or the first plain toast is
     * shown.
     */
    private var mToast: Toast? = null

    @SuppressLint("ShowToast")
    fun init(context: Context) {
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)
    }

    /**
     * 带背景的toast
     */
    private fun <T : Context> showImgToast(context: T, message: String?, duration: Int) {
        // A new Toast on each call, so styled toasts never replace or reuse the shared mToast.
        val toast = Toast(context)
        toast.duration = duration
        toast.setGravity(Gravity.CENTER, 0, 0)

        val layout = LinearLayout(context)
        layout.setBackgroundResource(R.drawable.bg_rect_black_8dp)
        // Padding values are raw pixels, not dp.
        layout.setPadding(15, 30, 15, 30)

        val view = TextView(context)
        // Two leading spaces pad the text, and a null message shows as the text "null".
        view.text = "  $message"
        view.textSize = 15f
        view.setTextColor(Color.WHITE)
        layout.addView(view)

        toast.view = layout
        toast.duration = duration
        toast.show()
    }

    private fun <T : Context> showToast(context: T, message: String?, duration: Int) {
        if (mToast != null) {
            // Reusing the instance updates its duration and text in place, then shows it again.
            mToast!!.duration = duration
            mToast!!.setText(message)
            mToast!!.show()
        } else {
            // The application context is used, so the cached toast keeps no reference to the
            // calling Activity.
            mToast = Toast.makeText(context.applicationContext, message, duration)
            mToast!!.show()
        }
    }

    /**
     * Does nothing until mToast exists, and it keeps whatever duration the cached toast last had.
     */
    fun show(message: String) {
        mToast?.run {
            setText(message)
            show()
        }
    }

    fun Context.toast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        showToast(this, message, duration)
    }

    fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        context?.run {
            showToast(this, message, duration)
        }
    }

    fun Context.toastImg(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        showImgToast(this, message, duration)
    }

    fun Fragment.toastImg(message: String, duration: Int = Toast.LENGTH_SHORT) {
        context?.run {
            showImgToast(this, message, duration)
        }
    }

}
