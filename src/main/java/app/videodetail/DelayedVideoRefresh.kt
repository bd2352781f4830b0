/*
 * Waits one second, then resets the unlock holder, refreshes unlock state and hides the tracker.
 */
package app.videodetail

import app.ui.EventTracker
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import coroutine.CoroutineLauncher

internal suspend fun VideoDetailActivity.delayedVideoRefresh() {
    CoroutineLauncher.delay(1_000L)
    waForceHolder.reset()
    refreshUnlockState()
    EventTracker.hide()
}
