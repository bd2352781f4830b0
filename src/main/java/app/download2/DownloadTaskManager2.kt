/*
 * Keeps the in-memory list of video download tasks and their compilations in one singleton, saves
 * both lists to SpUtil as JSON, and picks which task to start next. init must run first: it sets
 * the task queue, moves statusLiveData to 1 so later additions start at once, and feeds speed text
 * into taskListLiveData. Adding, removing, pausing and resuming edit totalTaskList and then call
 * saveTasks. Starts go from startNextPendingTask to requestStart, whose busy flag gates startTask;
 * startTask checks the network and launches VideoDownloadStarter in a coroutine.
 */
package app.download2

import androidx.lifecycle.MutableLiveData

import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.CompilationDownloadBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.ss.ttvideoengine.download.DownloadTask

import java.io.File

import app.context.AppUtils
import app.ui2.ResourceUtils
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider
import com.blankj.utilcode.util.GsonUtils
import storage.SpUtil

object DownloadTaskManager2 {

    /** 值为 1 时，新增的任务会立即尝试开始下载 */
    val statusLiveData = MutableLiveData<Int>()
    /** The download speed text ("1.50 MB/s"), from the cache size tracker. */
    val taskListLiveData = MutableLiveData("")

    /** 整体缓存大小追踪器 */
    var cache: CacheSizeTracker? = null

    fun init() {
        // statusLiveData reads 0 until the queue is set; postValue applies on the main thread
        // later, so statusLiveData.value may still lag just after init returns.
        statusLiveData.postValue(0)
        DownloadTaskManager.taskQueue = com.facebook.login.i_2()
        // The downloader has loaded its tasks: new tasks start at once.
        statusLiveData.postValue(1)
        // The tracker watches the video_cache folder under the app cache dir; speed text is
        // forwarded with postValue, which may be called off the main thread.
        cache = CacheSizeTracker(File(AppUtils.application.cacheDir, "video_cache"))
        cache?.startSpeedTracking { taskListLiveData.postValue(it) }
    }

    /* ----------------------------------------------------------
     *  内存状态列表
     * ---------------------------------------------------------- */
    var totalTaskList: MutableList<CustomDownloadTaskBean<DownloadTask>> =
        com.bytedance.sdk.component.EO.IlO.a_2.t()
    /**
     * requestStart and pauseAll read this list: any entry blocks a non-forced start, and pauseAll
     * pauses the task of each entry.
     */
    val runningTaskList: MutableList<CustomDownloadTaskBean<DownloadTask>> =
        com.bytedance.sdk.component.EO.IlO.a_2.t()
    /**
     * Holds one CompilationDownloadBean per compilationId, added by addDownloadTasks and dropped
     * by removeTasksByVideoIds once none of its tasks remain; updateCompilationStats fills its
     * size and count.
     */
    var compilationList: MutableList<CompilationDownloadBean> =
        ArrayList()

    var autoResume: Boolean = true
    var maxConcurrent: Int = 3

    val listeners = arrayListOf<DownloadTaskListener>()

    /** 启动任务期间为 true，防止重复启动 */
    var busy = false

    /* ----------------------------------------------------------
     *  任务操作
     * ---------------------------------------------------------- */
    /**
     * 新增下载剧集
     */
    fun addDownloadTasks(videoList: List<CollectDetailBean>, compilationData: MoviesBean) {
        // A task that exists for the same video id is reused, so adding one video twice leaves one
        // entry, reset to state 1.
        videoList.forEach { video ->
            val task = findTaskByVideoId(video.id.toString())
            val bean = task ?: run {
                CustomDownloadTaskBean<DownloadTask>(
                    videoId = video.id.toString(),
                    compilationId = video.compilationsId,
                    url = video.videoUrl,
                    createTime = System.currentTimeMillis(),
                    coverUrl = compilationData.coverImgUrl,
                    title = compilationData.title,
                    collectDetailBean = video,
                    state = 1
                ).also { totalTaskList.add(it) }.also {
                    // Listeners hear only about newly created tasks, with state 1; a reused task
                    // changes state without notice.
                    listeners.forEach { l -> l.onTaskStateChange(it, it.state ?: 0) }
                }
            }
            bean.state = 1
        }
        // An empty list returns here, before any compilation entry, save or start.
        if (videoList.isEmpty()) return

        val compId = compilationData.compilationsId
        // Dedupes on compilationId, so repeated batches of one compilation share a single entry.
        if (compilationList.none { it.compilationId == compId }) {
            compilationList.add(
                CompilationDownloadBean(
                    compilationId = compilationData.compilationsId,
                    compilationData = compilationData,
                    createTime = System.currentTimeMillis()
                )
            )
        }

        saveTasks()
        // A download starts on add only after init has posted 1; before that the tasks wait in
        // state 1.
        if (statusLiveData.value == 1) {
            startNextPendingTask()
        }
    }

    /**
     * 删除下载项
     */
    fun removeTasksByVideoIds(videoId: List<String>) {
        // Matches on exact videoId; unknown ids are ignored, and an empty list removes nothing but
        // still saves.
        val removeList = totalTaskList.filter { videoId.contains(it.videoId) }
        val compIdSet = hashSetOf<Int>()
        // Each removed bean's engine task is cancelled before the bean leaves totalTaskList.
        removeList.forEach { bean ->
            bean.compilationId?.let { compIdSet.add(it) }
            (bean.task)?.also { task ->
                task.invalidateAndCancel()
            }
        }
        // 清理空剧集
        compIdSet.forEach { compId ->
            if (totalTaskList.none { it.compilationId == compId && !removeList.contains(it) }) {
                // A compilation is dropped only when all its remaining tasks are in removeList;
                // removing episodes 1 and 2 of a three-episode compilation keeps its entry.
                compilationList.firstOrNull { it.compilationId == compId }?.let { compilationList.remove(it) }
            }
        }
        totalTaskList.removeAll(removeList)
        saveTasks()
    }

    /**
     * Returns the first task in list order with state 1, or null if there is none.
     */
    fun findDownloadingTask(): CustomDownloadTaskBean<DownloadTask>? =
        totalTaskList.firstOrNull { it.state == 1 }

    /** 根据 videoId 查找任务 */
    fun findTaskByVideoId(videoId: String?): CustomDownloadTaskBean<DownloadTask>? =
        totalTaskList.firstOrNull { it.videoId == videoId }

    /** 根据 compilationId 查找剧集 */
    fun findCompilationById(compilationId: Int): CompilationDownloadBean? =
        compilationList.firstOrNull { it.compilationId == compilationId }

    /**
     * Returns the ids of the compilation's state-5 tasks, in list order, as a new ArrayList.
     */
    fun getCompletedVideoIds(compilationId: Int): ArrayList<String> = ArrayList(getTasksByCompilationAndState(compilationId, 5).map { it.videoId })

    /* ----------------------------------------------------------
     *  数据查询
     * ---------------------------------------------------------- */
    /** 根据状态获取任务列表 */
    fun getTasksByStates(states: List<Int?>?): ArrayList<CustomDownloadTaskBean<DownloadTask>> {
        val list = arrayListOf<CustomDownloadTaskBean<DownloadTask>>()
        // A null states list matches nothing and gives an empty list; a null inside states matches
        // tasks whose state is null.
        totalTaskList.filter { it -> states?.contains(it.state) == true }.forEach { list.add(it) }
        return list
    }

    /** 某个剧集的已完成任务 */
    fun getCompletedTasksByCompilation(compilationId: Int): ArrayList<CustomDownloadTaskBean<DownloadTask>> = getTasksByCompilationAndState(compilationId, 5)

    /** 某个剧集指定状态的任务 */
    fun getTasksByCompilationAndState(compilationId: Int, state: Int?): ArrayList<CustomDownloadTaskBean<DownloadTask>> {
        val list = arrayListOf<CustomDownloadTaskBean<DownloadTask>>()
        // state is compared with ==, so passing null selects tasks with no state.
        totalTaskList.filter { it.compilationId == compilationId && it.state == state }.forEach { list.add(it) }
        return list
    }

    /** 总存储占用（仅已下载视频） */
    fun getTotalStorageUsed(): Long =
        compilationList.filter { (it.loadedCount ?: 0) > 0 }.sumOf { it.storageUsed ?: 0L }

    /* ----------------------------------------------------------
     *  持久化
     * ---------------------------------------------------------- */
    fun saveTasks() {
        // A failure saving the task list is caught so the compilation list is still written; that
        // second write is not guarded, so its exception reaches the caller.
        try {
            val taskStr = GsonUtils.toJson(totalTaskList)            // 下载列表
            SpUtil.put(taskStr, "KEY_DOWNLOAD_TASK_LIST")
        } catch (e: Exception) {
            // 下载列表保存失败时忽略，继续保存剧集列表
        }
        val compStr = GsonUtils.toJson(compilationList)             // 剧集列表
        SpUtil.put(compStr, "KEY_DOWNLOAD_COMPILATION_LIST")
    }

    /* ----------------------------------------------------------
     *  单独任务下载操作
     * ---------------------------------------------------------- */
    /** 检查网络后启动单个任务的下载 */
    fun startTask(task: CustomDownloadTaskBean<DownloadTask>) {
        // autoResume is set before the network check, so even a failed start turns it back on
        // after pauseAll cleared it.
        autoResume = true
        if (!AppUtils.isNetworkAvailable(AppUtils.application)) {
            AppUtils.showToast(ResourceUtils.getString(R.string.network_error_tip))
            // Without network the task gets state 3, the same as pauseAll, so resumeAll will queue
            // it again; busy is released so the next requestStart is not blocked.
            task.state = 3
            busy = false
            return
        }
        // The download runs in a new scope on DispatcherProvider.dispatcher; this method does not
        // wait for it.
        CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.dispatcher)) {
            VideoDownloadStarter(task).start()
        }
    }

    /**
     * Synchronized so two callers cannot both pass the busy check; after startTask is called, busy
     * stays true here, so further requests return at once until something else clears it.
     */
    @Synchronized
    fun requestStart(task: CustomDownloadTaskBean<DownloadTask>, force: Boolean?) {
        if (busy) return
        busy = true
        when {
            // A task already in runningTaskList with state 2 is left as it is.
            runningTaskList.contains(task) && task.state == 2 -> {
                busy = false
            }
            else -> {
                task.state = 1
                // Without force, any running entry blocks the start and this task just stays
                // marked 1; with one entry running, force=false only marks it, force=true starts
                // it too.
                if (runningTaskList.isNotEmpty() && runningTaskList.size >= 1 && force != true) {
                    busy = false
                } else {
                    startTask(task)
                }
            }
        }
    }

    /* ----------------------------------------------------------
     *  批量操作
     * ---------------------------------------------------------- */
    /** 全部暂停 */
    fun pauseAll() {
        autoResume = false
        // Entries without an engine task are skipped; only running entries are paused through
        // DownloadTaskManager, the others just change state.
        runningTaskList.forEach { DownloadTaskManager.pauseTask(it.task ?: return@forEach) }
        totalTaskList.forEach {
            // States 1 and 2 both become 3; other states such as 5 are kept.
            if (it.state == 1 || it.state == 2) {
                it.state = 3
            }
        }
        saveTasks()
    }

    /** 全部恢复 */
    fun resumeAll() {
        totalTaskList.forEach {
            // Only state 3 goes back to 1; autoResume is not changed here but in startTask.
            if (it.state == 3) {
                it.state = 1
            }
        }
        saveTasks()
        startNextPendingTask()
    }

    /** 自动唤起下一个等待中的任务 */
    fun startNextPendingTask() {
        // A task in state 2 is preferred over one in state 1; only the first match is requested,
        // and requestStart may still refuse it.
        totalTaskList.firstOrNull { it.state == 2 }?.let {
            requestStart(it, false)
            return
        }
        totalTaskList.firstOrNull { it.state == 1 }?.let { requestStart(it, false) }
    }

    /* ----------------------------------------------------------
     *  缓存维护
     * ---------------------------------------------------------- */
    /** 更新整体存储数据 */
    fun updateCompilationStats() {
        compilationList.forEach { comp ->
            var used: Long = 0
            var count: Int = 0
            // Only state-5 tasks count; a stored storageUsed is reused, and only null or 0
            // triggers a folder scan.
            getCompletedTasksByCompilation(comp.compilationId).forEach {
                if (it.storageUsed == null || it.storageUsed == 0L) {
                    (it.task)?.let { task ->
                        task.availableLocalFilePath?.let { resources ->
                            it.cacheKey?.let { path ->
                                val size = AppUtils.getFolderSizeMatching(File(File(resources).parent), path)
                                // The scan covers the folder holding availableLocalFilePath,
                                // matched by cacheKey; storing the size on the task lets later
                                // calls skip the scan.
                                it.storageUsed = size
                                used += size
                            }
                        }
                    }
                } else {
                    used += it.storageUsed ?: 0L
                }
                // count also includes tasks whose size could not be found, so loadedCount can
                // exceed the number of tasks added into used.
                count++
            }
            // Both fields are overwritten on each run and are not saved here; getTotalStorageUsed
            // reads them.
            comp.storageUsed = used
            comp.loadedCount = count
        }
    }

    /* ----------------------------------------------------------
     *  监听器管理
     * ---------------------------------------------------------- */
    fun addListener(listener: DownloadTaskListener) {
        // Duplicates are allowed, so a listener added twice is called twice for each new task.
        listeners.add(listener)
    }
}
