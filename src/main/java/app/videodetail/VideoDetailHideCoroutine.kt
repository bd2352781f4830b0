/*
 * After three seconds, calls updateIcons(true, false) only if the activity is still showing and
 * still playing.
 */
package app.videodetail

import kotlinx.coroutines.delay
import com.lorvoza.lang.movie.ui.VideoDetailActivity

internal suspend fun hideControlsAfterDelay(activity: VideoDetailActivity) {
    delay(3000L)
    if (activity.isShowing && activity.isPlaying) {
        activity.updateIcons(
            true,
            false
        )
    }
}
