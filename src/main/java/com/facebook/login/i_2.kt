package com.facebook.login

import android.view.View
import android.view.ViewGroup
import com.lorvoza.lang.movie.widget.LayoutEmpty

/**
 * The app's empty state in a container (its image, text and an optional retry button), and a
 * plain object that the callers use as a lock.
 */
class i_2 {
    companion object {
        @JvmStatic
        fun c(container: ViewGroup) {
            container.removeAllViews()
        }

        /** The button shows only when both its text and its action are given. */
        @JvmStatic
        fun f(container: ViewGroup, imageRes: Int, text: String?, buttonText: String?, retry: (() -> Unit)?) {
            c(container)
            val empty = LayoutEmpty(container.context)
            empty.errorImage.setImageResource(imageRes)
            empty.setErrorText(text ?: "")
            if (buttonText != null && retry != null) {
                empty.errorButton.text = buttonText
                empty.errorButton.setOnClickListener { retry() }
            } else {
                empty.errorButton.visibility = View.GONE
            }
            container.addView(empty)
        }
    }
}
