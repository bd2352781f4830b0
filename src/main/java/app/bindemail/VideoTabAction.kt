/*
 * Handles the tab row of a VideoListDialog. Kind 0 builds a tab holder and gives it a kind 1
 * instance as its click handler. Kind 1 marks the clicked tab as selected, redraws the tabs and
 * smooth-scrolls the episode grid to that tab's first episode.
 */
package app.bindemail

import android.view.ViewGroup
import app.adapter.TabViewHolder
import app.scroll.CenterSmoothScroller
import com.lorvoza.lang.frame.adapter.MutableAdapter
import com.lorvoza.lang.movie.databinding.VideoListTopItemBinding

// kind 0: creates a tab holder, otherwise: selects the clicked tab
class VideoTabAction(
    val dialog: VideoListDialog,
    val adapter: MutableAdapter,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val parent = p1 as ViewGroup
                TabViewHolder(
                    VideoListTopItemBinding.inflate(
                        dialog.layoutInflater,
                        parent,
                        false
                    ),
                    VideoTabAction(dialog, adapter, 1)
                )
            }
            else -> {
                // The clicked index becomes the only selected tab, and every other tab is cleared.
                val index = p1 as Int
                for ((i, tab) in dialog.tabs.withIndex()) {
                    tab.selected = (index == i)
                }
                adapter.notifyDataSetChanged()
                // The tab's first episode sits at index * pageSize; for example, tab 2 maps to
                // position 60.
                val position = index * dialog.pageSize
                // When that position is at or beyond totalCount, the tabs still change but the
                // grid does not scroll.
                if (position < dialog.totalCount) {
                    dialog.layoutManager!!.startSmoothScroll(
                        CenterSmoothScroller(dialog.activity!!).apply {
                            targetPosition = position
                        }
                    )
                }
                Unit
            }
        }
    }
}
