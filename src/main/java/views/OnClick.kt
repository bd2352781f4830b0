package views

import android.view.View

/** Hands each click on this view, with the view, on to [action]. */
fun View.onClick(action: (Any?) -> Any?) {
    setOnClickListener { action(it) }
}
