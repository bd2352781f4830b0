/*
 * Keeps ForYouFragment in step with ViewPager2. Any scroll state change cancels pending video
 * preloads. Each page selection resets drag state, restores overlay opacity, reschedules the page
 * callback, releases the old player and may fetch more movies.
 */
package app.foryou

import androidx.viewpager2.widget.ViewPager2
import com.lorvoza.lang.movie.model.ForYouViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils

class ForYouPageChangeCallback(
    val fragment: ForYouFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        TTVideoEngine.cancelAllPreloadTasks()
    }

    override fun onPageSelected(position: Int) {
        // The page at currentPosition, read before fragment.onPageSelected runs, and the newly
        // selected page both get their control and bottom overlays back to full opacity. This
        // undoes the drag fade from ForYouScrollListener.
        val previous = fragment.findViewHolder(fragment.currentPosition)
        if (previous != null) {
            val c = previous.controlLayout
            if (c != null) c.alpha = 1f
        }
        val previousBottom = fragment.findViewHolder(fragment.currentPosition)
        if (previousBottom != null) {
            val c = previousBottom.bottomLayout
            if (c != null) c.alpha = 1f
        }
        val current = fragment.findViewHolder(position)
        if (current != null) {
            val c = current.controlLayout
            if (c != null) c.alpha = 1f
        }
        val currentBottom = fragment.findViewHolder(position)
        if (currentBottom != null) {
            val c = currentBottom.bottomLayout
            if (c != null) c.alpha = 1f
        }
        fragment.pendingPosition = 0
        fragment.isDragging = false
        // Removing the callback before reposting it leaves at most one pageCallback pending, 500
        // ms after the latest selection.
        fragment.pageCallback?.let { AppConfig.appHandler.removeCallbacks(it) }
        AppUtils.postOnMainDelayed(500L, fragment.pageCallback)
        // The previous player is released before the fragment handles the new position.
        fragment.currentVideoView?.releasePlayer()
        // The load-more check fires once three or fewer items are left, e.g. position 17 of 20,
        // so jumping past that page still triggers it.
        fragment.onPageSelected(position)
        // Load the next page when only three items are left
        if (fragment.adapter.items.size - position <= 3) {
            (fragment.viewModel as ForYouViewModel).getFindMovies()
        }
    }
}
