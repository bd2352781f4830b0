/*
 * Holds one TTVideoEngine per key in a synchronized map that keeps insertion order. create
 * releases any engine already stored under the key before storing a new one. recycle removes the
 * first entry whose value equals the engine and then releases that engine asynchronously.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import com.ss.ttvideoengine.TTVideoEngine
import java.util.Collections
import java.util.LinkedHashMap

object PlayerPool {

    // 已分配的播放器，按key索引
    val mAcquiredPlayers = Collections.synchronizedMap(LinkedHashMap<String, TTVideoEngine>())

    /**
     * 创建播放器，若该key已有播放器则先回收
     * @param key 播放器标识
     * @return 新创建的播放器
     */
    fun create(key: String, context: Context): TTVideoEngine {
        get(key)?.let {
            recycle(it)
        }
        val engine = TTVideoEngine(context, 0)
        mAcquiredPlayers[key] = engine
        return engine
    }

    fun get( key : String) : TTVideoEngine? {
        if (mAcquiredPlayers.containsKey(key)) {
            return mAcquiredPlayers[key]
        }
        return null
    }

    fun recycle(ttVideoEngine: TTVideoEngine) {
        // A synchronizedMap must be locked by hand while it is iterated, or a put from another
        // thread can break the loop. The loop breaks right after remove, so the invalidated
        // iterator is never advanced.
        synchronized(mAcquiredPlayers) {
            for ((key, value) in mAcquiredPlayers) {
                if (value == ttVideoEngine) {
                    mAcquiredPlayers.remove(key)
                    break
                }
            }
        }
        // The release runs even when the engine was not found in the map.
        ttVideoEngine.releaseAsync()
    }
}
