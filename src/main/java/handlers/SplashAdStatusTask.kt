package handlers

import com.lorvoza.lang.movie.ui.StartActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the splash ad that [activity] is showing: the ad's status observer cancels this job
 * once the ad shows; if it has not shown within 5 seconds, the start goes on without it.
 */
class SplashAdStatusTask(
    private val activity: StartActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5_000)
        if (!activity.loginChecked && !activity.isFinishing) {
            StartActivity.checkLoginAndStart(activity)
        }
    }
}
