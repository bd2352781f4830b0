/*
 * Hands a preloaded engine for an episode over to the player when it is ready, and disposes of it
 * otherwise.
 */
package com.lorvoza.lang.movie.player

import android.content.Context
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.strategy.StrategyManager

object VolcEngineStrategy {
    fun init(context: Context) {
    }

    /**
     * 移除预加载引擎
     */
    fun removePreRenderEngine(collectDetailBean: CollectDetailBean): TTVideoEngine? {
        // The lookup only finds an engine stored under the same hash of the same id.
        val key = collectDetailBean.id.toString().toMD5()
        val preRenderEngine = StrategyManager.instance().removePreRenderEngine(key)
        // Only a prepared engine is reused; an unprepared one is released asynchronously, and null
        // tells the caller to build its own.
        return if (preRenderEngine != null && preRenderEngine.isPrepared) {
            preRenderEngine
        } else {
            preRenderEngine?.releaseAsync()
            null
        }
    }
}
