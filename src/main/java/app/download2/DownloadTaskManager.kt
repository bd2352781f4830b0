/*
 * A singleton around the engine's Downloader. Its first use registers DownloadStateListener and
 * loads stored tasks; after that it creates URL tasks and suspends them.
 */
package app.download2

import app.context.AppUtils
import com.facebook.login.i_2
import com.ss.ttvideoengine.download.DownloadTask
import com.ss.ttvideoengine.download.DownloadURLTask
import com.ss.ttvideoengine.download.Downloader

object DownloadTaskManager {

    var taskQueue:i_2? = null

    /**
     * Runs once, on first access to the object, so the listener is set before any task is created.
     */
    init {
        Downloader.getInstance().setListener(DownloadStateListener())
        Downloader.getInstance().loadAllTasks(AppUtils.application)
    }

    // 创建下载任务
    fun createUrlTask(url: String, cachekey: String, vid: String): DownloadURLTask? {
        return Downloader.getInstance().urlTask(arrayOf(url), cachekey, vid)
    }

    // 暂停下载
    fun pauseTask(task: DownloadTask){
        task.suspend()
    }

}
