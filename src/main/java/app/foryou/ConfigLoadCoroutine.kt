package app.foryou

import api.MovieApi
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block for a coroutine launch; the call's result is discarded.
 */
internal fun configLoadCoroutine(
    configKey: String,
): suspend CoroutineScope.() -> Unit = {
    try {
        MovieApi.getMovieApi().shareCompilation(configKey)
    } catch (e: Exception) {
        // Failures are ignored
    }
}
