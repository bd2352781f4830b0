/*
 * Builds a coroutine body that asks the movie API to share the compilation for configKey and
 * discards any exception.
 */
package app.foryou

import api.MovieApiProvider
import kotlinx.coroutines.CoroutineScope

internal fun configLoadCoroutine(
    configKey: String,
): suspend CoroutineScope.() -> Unit = {
    try {
        MovieApiProvider.getMovieApi().shareCompilation(configKey)
    } catch (e: Exception) {
        // Failures are ignored
    }
}
