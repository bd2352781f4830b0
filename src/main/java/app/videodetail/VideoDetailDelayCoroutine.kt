/*
 * Waits one second, then loads the activity's current video.
 */
package app.videodetail

import kotlinx.coroutines.delay
import com.lorvoza.lang.movie.ui.VideoDetailActivity

internal suspend fun delayThenLoadCurrentVideo(activity: VideoDetailActivity) {
    delay(1000L)
    activity.loadCurrentVideo()
}
