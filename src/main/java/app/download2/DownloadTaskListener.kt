package app.download2

import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask

/** Told by DownloadTaskManager2 when a download task changes state or makes progress. */
interface DownloadTaskListener {
    fun onTaskStateChange(task: CustomDownloadTaskBean<DownloadTask>, taskState: Int)

    fun onTaskProgress(task: CustomDownloadTaskBean<DownloadTask>, progress: Float)
}
