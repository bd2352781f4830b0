package app.ui2

import coroutine.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * Repeats a DelayedAction with fixed delay between invocations.
 */
class DelayedTickLoop(
    private val timer: DelayedAction
) {
    /**
     * Only the first wait uses remaining, and later waits use the full timeMillis.
     */
    suspend fun run(scope: CoroutineScope) {
        // First wait: time remaining from paused/resumed state
        CoroutineLauncher.delay(timer.remaining)

        while (CoroutineLauncher.isActive(scope)) {
            // Set before block runs, so block time counts toward the elapsed time that cancel
            // subtracts.
            timer.startedAt = System.currentTimeMillis()
            timer.block()

            // Wait the full delay before the next run
            CoroutineLauncher.delay(timer.timeMillis)
        }
    }
}
