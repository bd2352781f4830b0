/*
 * Keeps a synchronized, insertion-ordered map from arbitrary keys to acquired video engines.
 * release removes every entry whose value equals the given engine, then releases that engine
 * asynchronously.
 */
package app.movie.listener

import com.ss.ttvideoengine.TTVideoEngine
import java.util.Collections
import java.util.LinkedHashMap

object PlayerPool {
    @JvmField
    val acquiredPlayers: MutableMap<Any, TTVideoEngine> =
        Collections.synchronizedMap(LinkedHashMap<Any, TTVideoEngine>())

    @JvmStatic
    fun release(ttVideoEngine: TTVideoEngine) {
        // The synchronized wrapper does not guard iteration by itself, so the walk holds the map's
        // own lock.
        synchronized(acquiredPlayers) {
            // Remove through the iterator so that the map can be changed while walking it
            val iterator = acquiredPlayers.entries.iterator()
            while (iterator.hasNext()) {
                // Every matching entry is removed, not just the first, so an engine stored under
                // several keys leaves none behind.
                if (iterator.next().value == ttVideoEngine) {
                    iterator.remove()
                }
            }
        }

        ttVideoEngine.releaseAsync()
    }
}
