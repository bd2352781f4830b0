/*
 * Waits 7000 ms, then posts StartTask type 3 to the main thread, which cancels adJob and continues
 * unless a dialog is open.
 */
package app.videodetail

import app.context.AppUtils
import com.lorvoza.lang.movie.ui.StartActivity
import coroutine.CoroutineLauncher

internal suspend fun startDelaySuspend(activity: StartActivity) {
    CoroutineLauncher.delay(7000L)
    AppUtils.postOnMain(StartTask(activity, 3))
}
