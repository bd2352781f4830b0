/*
 * Gives FlatViewIterator a child iterator for each ViewGroup and null for any other view.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

internal object ViewGroupChildMapper : (View) -> ViewGroupIterator? {
    override fun invoke(viewGroup: View): ViewGroupIterator? {
        return viewGroup.let { it as? ViewGroup }?.let(::ViewGroupIterator)
    }
}
