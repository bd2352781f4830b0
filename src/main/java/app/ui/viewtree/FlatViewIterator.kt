/*
 * Walks a view tree depth-first and returns each view before its children, using a stack of parent
 * iterators instead of recursion.
 */
package app.ui.viewtree

import android.view.View

public class FlatViewIterator(initial: Iterator<View>, private val deep: (View) -> Iterator<View>?) : Iterator<View> {
    private var current: Iterator<View> = initial
    private val stack = ArrayList<Iterator<View>>()

    private fun advance() {
        while (!current.hasNext() && stack.isNotEmpty()) {
            current = stack.last()
            stack.removeAt(stack.lastIndex)
        }
    }

    /**
     * This check alone is enough because next either installs a non-empty child iterator or lets
     * advance pop until current has more or the stack is empty.
     */
    override fun hasNext(): Boolean = current.hasNext()

    override fun next(): View {
        val next = current.next()
        val childIterator = deep(next)
        if (childIterator != null && childIterator.hasNext()) {
            stack.add(current)
            current = childIterator
        } else advance()
        return next
    }
}
