/*
 * Keeps the download screen's state: the task list, the edit-mode flag, the rows selected for
 * deletion and the tasks whose progress last changed. A listener registered with
 * DownloadTaskManager2 at construction reloads the list on each state change and feeds progress
 * into the running list, and it is removed in onCleared. Outside edit mode a click pauses or
 * starts a task; inside it, the click changes the selection that delete and selectAll use.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import app.download2.DownloadTaskListener
import app.download2.DownloadTaskManager
import app.download2.DownloadTaskManager2
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask

/**
 * @Description 下载任务管理数据仓库
 **/
class DownloadTaskModel : BaseViewModel() {

    // 当前的页面状态
    val isEditMode = MutableLiveData<Boolean>()

    // 成功、下载中、等待 的视频
    val videoListLiveData = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()

    // 被选中的视频
    val deleteList = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()

    // 下载进度变化
    val runningTaskListLiveData = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()

    /**
     * Kept in a field so that the same instance can be removed from DownloadTaskManager2.listeners
     * when the model is cleared.
     */
    private val taskListener: DownloadTaskListener

    init {
        isEditMode.value = false
        taskListener = object : DownloadTaskListener {
            override fun onTaskStateChange(bean: CustomDownloadTaskBean<DownloadTask>, state: Int) {
                // A state change reloads the whole list rather than patching one entry.
                getVideoTaskList()
            }

            override fun onTaskProgress(bean: CustomDownloadTaskBean<DownloadTask>, progress: Float) {
                taskProgressChanged(bean, progress)
            }
        }
        DownloadTaskManager2.addListener(taskListener)
    }

    override fun onCleared() {
        DownloadTaskManager2.listeners.remove(taskListener)
        super.onCleared()
    }

    private fun taskProgressChanged(bean: CustomDownloadTaskBean<DownloadTask>, progress: Float) {
        val runningList = runningTaskListLiveData.value ?: mutableListOf()
        // Removing and then re-adding moves the bean to the end, matched by equals, so each task
        // appears once and the most recently updated task is last.
        if (runningList.contains(bean)) runningList.remove(bean)
        runningList.add(bean)
        runningTaskListLiveData.postValue(runningList)
    }

    // 切换编辑状态和列表点击事件处理
    fun toggleEditMode(bean: CustomDownloadTaskBean<DownloadTask>? = null) {
        val isEdit: Boolean = isEditMode.value == true
        isEditMode.postValue(!isEdit)
        DownloadTaskManager2.pauseAll()
        // Entering edit mode from a row preselects that row; leaving edit mode, or entering it
        // without a bean, clears the selection.
        if (!isEdit && bean != null) deleteList.postValue(mutableListOf(bean))
        else deleteList.postValue(mutableListOf())
    }

    fun delete() {
        // Nothing is removed if no selection was ever posted; toggleEditMode then leaves edit mode
        // and clears the selection.
        deleteList.value?.map { it.videoId }?.let {
            DownloadTaskManager2.removeTasksByVideoIds(it)
        }
        toggleEditMode()
    }

    // 获得任务列表，放到成功、下载中、等待界面
    fun getVideoTaskList() {
        videoListLiveData.postValue(
            DownloadTaskManager2.getTasksByStates(
                mutableListOf(2, 1, 3)
            ))
    }

    // 列表点击事件
    fun onItemClick(item: CustomDownloadTaskBean<DownloadTask>): Boolean {
        var isSelected = false // 如果加入就返回 true 反之 false
        if (isEditMode.value == true) {
            val deleteCacheList = deleteList.value ?: mutableListOf()
            if (deleteCacheList.contains(item)) deleteCacheList.remove(item) else {
                deleteCacheList.add(item)
                isSelected = true
            }
            // The list held by deleteList is changed in place and then posted again so that
            // observers are notified.
            deleteList.postValue(deleteCacheList)
        } else { // 如果是不编辑状态
            when (item.state) {
                // For state 2, autoResume is set and the running task with the same videoId is
                // paused; any other state asks DownloadTaskManager2 to start the item.
                2 -> {
                    DownloadTaskManager2.autoResume = true
                    DownloadTaskManager2.runningTaskList.find { it.videoId == item.videoId }?.task?.let {
                        DownloadTaskManager.pauseTask(it)
                    }
                }
                else -> {
                    DownloadTaskManager2.requestStart(item,true)
                }
            }
        }
        return isSelected
    }

    // 全选
    fun selectAll() {
        val deleteCacheList = mutableListOf<CustomDownloadTaskBean<DownloadTask>>()
        // Acts as a toggle: with 3 of 5 videos selected, the sizes differ and all 5 become
        // selected; with 5 of 5 selected, the list stays empty and the selection is cleared.
        if (deleteList.value?.size != videoListLiveData.value?.size)
            deleteCacheList.addAll(videoListLiveData.value ?: mutableListOf())
        deleteList.postValue(deleteCacheList)
    }
}
