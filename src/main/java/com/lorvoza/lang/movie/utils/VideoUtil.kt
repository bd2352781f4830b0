/*
 * Queues a background preload of the first 800 KB of a video with the TTVideoEngine preloader. A
 * DirectUrlSource built from the URL and id feeds a PreloaderURLItem, which is then added to the
 * engine's task queue. The item's callback only logs the outcome.
 */
package com.lorvoza.lang.movie.utils

import android.util.Log
import com.lorvoza.lang.utils.function.removeQueryString
import com.lorvoza.lang.utils.function.toJson
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource

object VideoUtil {
    fun preloadVideo(videoUrl: String?,id:Long?) {
        // 视频地址为空时不预加载
        if (videoUrl.isNullOrEmpty()) return

        // The cache key is the MD5 of the URL after removeQueryString, computed the same way as in
        // setCacheKey below, so this log line shows the key the preload is stored under.
        Log.d("================","nextCacheKey------${TTVideoEngine.computeMD5(removeQueryString(videoUrl ?: ""))}---vid=${id}")
        // A null id becomes the text "null" as the vid.
        val source = DirectUrlSource.Builder()
            .setVid(id.toString())
            .addItem(
                DirectUrlSource.UrlItem.Builder()
                    .setUrl(videoUrl ?: "")
                    .setCacheKey(TTVideoEngine.computeMD5(removeQueryString(videoUrl ?: "")))
                    .build()
            )
            .build()

        // 创建预加载任务，预加载大小为 800KB
        val item = source?.let { PreloaderURLItem(it, 800 * 1024) }

        item?.setCallBackListener(object : IPreLoaderItemCallBackListener {
            override fun preloadItemInfo(info: PreLoaderItemCallBackInfo?) {
                if (info == null) {
                    return
                }
                // Only keys 3, 2 and 5 are handled; any other callback key is ignored.
                when (info.key) {
                    3 -> { // 预加载回调，失败
                        Log.d("==============", "预加载失败")
                        Log.d("================", "preloadItemInfo----${info.toJson()}")
                    }

                    2 -> { // 预加载回调，成功，可从info中获取对应信息
                        Log.d("==============", "预加载成功")
                        // Success details are logged only when preloadDataInfo is present.
                        val data = info.preloadDataInfo ?: return
                        val vid = data.mVideoId //预加载视频资源的VideoId
                        val cacheKey = data.mKey //预加载视频资源的CacheKey
                        val mediaSize: Long = data.mMediaSize //视频的总大小，单位byte
                        val cachedSize: Long = data.mCacheSizeFromZero //从起始位置开始已缓存的大小
                        Log.d("=========","preloadItemInfo---- vid = $vid, cacheKey = $cacheKey, mediaSize = $mediaSize, cachedSize = $cachedSize")
                    }

                    5 -> { // 预加载回调，取消
                        Log.d("==============", "预加载取消")
                        Log.d("================", "preloadItemInfo----${info.toJson()}")
                    }
                }
            }
        })

//将预加载任务添加到预加载队列中
        item?.let { TTVideoEngine.addTask(it) }
    }
}
