/*
 * Fetches a play URL for a queued download and hands it to the engine as the only running task.
 * start requests the play info and builds a cache key from the URL with its query removed. It
 * pauses and replaces any entry already in DownloadTaskManager2.runningTaskList, then resumes the
 * new task and clears busy. If no URL comes back, it sets bean state 6 and moves on to the next
 * pending task.
 */
package app.download2

import api.MovieApiProvider
import app.text.UrlUtils
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.download.DownloadTask

// 启动下载任务（仅等待链接返回）
class VideoDownloadStarter(private val bean: CustomDownloadTaskBean<DownloadTask>) {
    /**
     * Suspends because getPlayInfo is awaited as a network call.
     */
    suspend fun start() {
        val params = hashMapOf(
            "episodicDramaId" to bean.videoId,
            "compilationsId" to bean.compilationId.toString()
        )
        bean.url = MovieApiProvider.getMovieApi().getPlayInfo(params.toVersionParams()).data?.videoUrl
        if (!bean.url.isNullOrBlank()) {
            val cleanUrl = UrlUtils.stripQuery(bean.url!!)
            // Removing the query first means URLs that differ only in their query string get the
            // same cache key.
            bean.cacheKey = TTVideoEngine.computeMD5(cleanUrl)

            //添加下载任务
            bean.task = DownloadTaskManager.createUrlTask(bean.url!!, bean.cacheKey!!, bean.videoId)
            DownloadTaskManager2.runningTaskList.let { list ->
                if (list.size >= 1) {
                    val old = list.firstOrNull()
                    if (old != null) {
                        val temp = old.task
                        temp?.let { DownloadTaskManager.pauseTask(it) }
                        old.state = 1
                    }
                    list.remove(old)
                }
                list.add(bean)
            }
            // The same status is posted both before and after the task is resumed.
            DownloadTaskManager2.statusLiveData.postValue(2)
            bean.task?.let { task ->
                task.resume()
                DownloadTaskManager2.statusLiveData.postValue(2)
            }
            DownloadTaskManager2.busy = false
        } else {
            bean.state = 6
            DownloadTaskManager2.busy = false
            // Clears busy first so that the next pending task can start.
            DownloadTaskManager2.startNextPendingTask()
        }
    }
}
