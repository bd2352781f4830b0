package app.ui2

import kotlinx.coroutines.Job

/**
 * Holds the job handle, the delay interval, and the remaining delay (for pause/resume).
 */
class DelayedAction(
    var timeMillis: Long,
    block: () -> Unit
) {
    val block: () -> Unit = block
    var job: Job? = null
    /**
     * Begins as the full delay, so an unpaused first run waits the whole interval.
     */
    var remaining: Long = timeMillis
    var paused: Boolean = false
    var startedAt: Long = 0L

    /**
     * Pause the timer and calculate how much delay remains.
     */
    fun cancel() {
        // Repeated calls keep the first remaining value. Example: timeMillis 1000, started 300 ms
        // ago gives remaining 700.
        job?.takeIf { it.isActive && !paused }?.let {
            paused = true
            val now = System.currentTimeMillis()
            val elapsed = now - startedAt
            if (startedAt > 0L && elapsed in 0L..timeMillis) remaining = timeMillis - elapsed
            job?.cancel(null)
        }
    }
}
