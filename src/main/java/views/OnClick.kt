package views

import android.view.View
import com.lorvoza.lang.utils.other.setOnSingleClickListener

/** Hands each click on this view, with the view, on to [action], as setOnSingleClickListener does. */
fun View.onClick(action: (Any?) -> Any?) {
    setOnSingleClickListener { action(it) }
}
