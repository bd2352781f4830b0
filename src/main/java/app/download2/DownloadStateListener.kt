package app.download2

import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import com.ss.ttvideoengine.download.DownloaderListener
import com.ss.ttvideoengine.utils.Error

/**
 * The video SDK's download events, fed into [DownloadTaskManager2]: the bean of the task takes the
 * state (2 downloading, 3 paused, 5 done, 6 failed) and progress, its listeners hear of it, and a
 * task that stops running frees the slot for the next waiting one.
 */
class DownloadStateListener : DownloaderListener {

    private fun beanOf(task: DownloadTask): CustomDownloadTaskBean<DownloadTask>? =
        DownloadTaskManager2.totalTaskList.firstOrNull { it.task === task }

    private fun notifyState(bean: CustomDownloadTaskBean<DownloadTask>) {
        DownloadTaskManager2.listeners.forEach { it.onTaskStateChange(bean, bean.state ?: 0) }
    }

    /** The task no longer runs: it leaves the running list and, unless all were paused, the next waiting task starts. */
    private fun finish(bean: CustomDownloadTaskBean<DownloadTask>) {
        DownloadTaskManager2.runningTaskList.remove(bean)
        // No task runs any more: tasks added later start at once again.
        if (DownloadTaskManager2.runningTaskList.isEmpty()) DownloadTaskManager2.statusLiveData.postValue(1)
        DownloadTaskManager2.saveTasks()
        notifyState(bean)
        if (DownloadTaskManager2.autoResume) DownloadTaskManager2.startNextPendingTask()
    }

    override fun onStateChanged(task: DownloadTask, state: Int) {
        val bean = beanOf(task) ?: return
        when (state) {
            DownloadTask.STATE_RUNNING -> {
                bean.state = 2
                notifyState(bean)
            }
            DownloadTask.STATE_SUSPENDED -> {
                // A task paused to make room for another was already set back to waiting (1).
                if (bean.state == 2) bean.state = 3
                finish(bean)
            }
        }
    }

    override fun onProgress(task: DownloadTask, receivedBytes: Long, totalBytes: Long) {
        val bean = beanOf(task) ?: return
        if (totalBytes <= 0) return
        val progress = receivedBytes * 100f / totalBytes
        bean.progress = progress
        DownloadTaskManager2.listeners.forEach { it.onTaskProgress(bean, progress) }
    }

    override fun onCompleted(task: DownloadTask) {
        val bean = beanOf(task) ?: return
        bean.state = 5
        bean.progress = 100f
        DownloadTaskManager2.updateCompilationStats()
        finish(bean)
    }

    override fun onFailed(task: DownloadTask, error: Error?) {
        val bean = beanOf(task) ?: return
        bean.state = 6
        finish(bean)
    }
}
