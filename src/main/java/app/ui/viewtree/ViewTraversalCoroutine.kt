/*
 * Lazily yields the view itself first, then all its descendants in depth-first pre-order.
 */
package app.ui.viewtree

import android.view.View
import android.view.ViewGroup

public val View.allViews: Sequence<View>
    get() = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        yieldAll(FlatViewIterator(ViewGroupIterator(this@allViews), ViewGroupChildMapper))
    }
}
