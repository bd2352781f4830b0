package scroll

import androidx.recyclerview.widget.RecyclerView
import app.widget.EndlessScrollListener

/**
 * A paged list's bottom listener that remembers whether a page is on its way (loading) and whether
 * the last page came (isLoadEnd); the screen clears them as its pages arrive or a new query starts.
 */
abstract class ScrollListenerBase(layoutManager: RecyclerView.LayoutManager?) : EndlessScrollListener(layoutManager) {
    var loading = false
    var isLoadEnd = false
}
