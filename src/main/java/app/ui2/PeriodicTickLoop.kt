package app.ui2

import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Repeats a DelayedAction, waiting its full delay after each invocation.
 */
class PeriodicTickLoop(
    private val timer: DelayedAction
) {
    suspend fun run(scope: CoroutineScope) {
        // Unlike DelayedTickLoop, there is no initial wait: remaining is ignored and block runs at
        // once.
        while (CoroutineLauncher.isActive(scope)) {
            val start = System.currentTimeMillis()
            timer.startedAt = start
            timer.block()
            CoroutineLauncher.delay(timer.timeMillis)
        }
    }
}
