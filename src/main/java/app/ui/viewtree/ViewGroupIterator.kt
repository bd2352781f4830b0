/*
 * Iterates a ViewGroup's children by index and reads childCount live; remove detaches the last
 * returned child and steps the index back, so the next child isn't skipped.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

internal class ViewGroupIterator(private val viewGroup: ViewGroup) : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        viewGroup.removeViewAt(--index)
    }
}
