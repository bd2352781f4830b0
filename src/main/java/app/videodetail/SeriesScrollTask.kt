/*
 * Snaps a series list so that a given item lands where the activity's snap helper places it. It
 * runs as a posted task after a jump has laid the item out. Kind 0 treats position as an item
 * index. Any other kind treats it as a page index and multiplies it by pageSize.
 */
package app.videodetail

import androidx.recyclerview.widget.RecyclerView
import com.lorvoza.lang.movie.ui.CompilationDetailActivity

internal class SeriesScrollTask(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val activity: CompilationDetailActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        val recycler = recyclerView
        val target = position
        when (kind) {
            0 -> {
                val manager = recycler.layoutManager
                val itemView =
                    if (manager != null) {
                        // The view is null when the target is not currently laid out, in which
                        // case nothing scrolls.
                        manager.findViewByPosition(target)
                    } else {
                        null
                    }
                if (itemView != null) {
                    val helper = activity.snapHelper
                    val manager2 = recycler.layoutManager!!
                    // This gives the x and y offsets from the item to its snap position, or null,
                    // in which case no scroll is made.
                    val distance = helper.calculateDistanceToFinalSnap(manager2, itemView)
                    if (distance != null) {
                        recycler.smoothScrollBy(distance[0], distance[1])
                    }
                }
                return
            }

            else -> {
                val manager = recycler.layoutManager
                val itemView =
                    if (manager != null) {
                        // For example, page index 2 with pageSize 30 looks up item 60, the first
                        // episode of that page.
                        manager.findViewByPosition(target * activity.pageSize)
                    } else {
                        null
                    }
                if (itemView != null) {
                    val helper = activity.snapHelper
                    val manager2 = recycler.layoutManager!!
                    val distance = helper.calculateDistanceToFinalSnap(manager2, itemView)
                    if (distance != null) {
                        recycler.smoothScrollBy(distance[0], distance[1])
                    }
                }
                return
            }
        }
    }
}
