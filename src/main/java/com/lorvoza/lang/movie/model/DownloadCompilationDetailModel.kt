/*
 * Backs a screen that lists the download tasks of one compilation and lets the user select and
 * delete them in an edit mode. getCompilationData loads the compilation and getVideoTaskList loads
 * its videos, and both post into LiveData for observers. A listener is added to
 * DownloadTaskManager2 at construction and removed in onCleared. It reloads the video list only
 * after the compilation value has been delivered, so getCompilationData must come first.
 * onItemClick, selectAll and toggleEditMode build deleteList, and delete passes that list to the
 * manager and then leaves edit mode.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.CompilationDownloadBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import app.attribution.AttributionManager
import app.download2.DownloadTaskListener
import app.download2.DownloadTaskManager2

class DownloadCompilationDetailModel : BaseViewModel() {

    /**
     * Null until the value posted by getCompilationData is delivered, and while it is null the
     * task listener never reloads anything.
     */
    val compilationData = MutableLiveData<CompilationDownloadBean?>()

    val isEditMode = MutableLiveData<Boolean?>()
    val videoListLiveData: MutableLiveData<List<CustomDownloadTaskBean<DownloadTask>>?> =
        MutableLiveData()
    val deleteList: MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>?> =
        MutableLiveData()

    private val taskListener: DownloadTaskListener

    init {
        isEditMode.value = false
        taskListener = object : DownloadTaskListener {
            override fun onTaskStateChange(
                task: CustomDownloadTaskBean<DownloadTask>,
                taskState: Int
            ) {
                // Reload the list when a task of the shown compilation reaches state 5
                this@DownloadCompilationDetailModel.compilationData.value?.compilationId?.also { compilationId ->
                    task.compilationId.takeIf { it2 -> it2 == compilationId }?.also {
                        // The check reads the task's own state field, not the taskState argument,
                        // and only the value 5 leads to a reload.
                        task.state.takeIf { it2 -> it2 == 5 }?.also {
                            getVideoTaskList(compilationId)
                        }
                    }
                }
            }

            override fun onTaskProgress(task: CustomDownloadTaskBean<DownloadTask>, progress: Float) {}
        }
        DownloadTaskManager2.addListener(taskListener)
    }

    override fun onCleared() {
        // Removing the listener stops the manager from calling into this model after it is
        // cleared.
        DownloadTaskManager2.listeners.remove(taskListener)
        super.onCleared()
    }

    /**
     * Removes tasks by the video IDs of the selected items and then leaves edit mode with an empty
     * selection. With a null selection nothing is removed, but the mode still flips.
     */
    fun delete(){
        deleteList.value?.map {
            it.videoId
        }?.also {
            DownloadTaskManager2.removeTasksByVideoIds(it)
        }
        toggleEditMode()

    }

    fun getCompilationData(compilationId: Int){
        compilationData.postValue(DownloadTaskManager2.findCompilationById(compilationId))
    }

    fun getVideoTaskList(compilationId: Int) {
        // Sorted ascending by sequence, so tasks with sequences 3, 1, 2 are posted as 1, 2, 3.
        videoListLiveData.postValue(DownloadTaskManager2.getCompletedTasksByCompilation(compilationId).sortedBy { it.collectDetailBean.sequence })
    }


    fun onItemClick(item: CustomDownloadTaskBean<DownloadTask>): Boolean {
        // In edit mode this changes the current selection list in place, or a new list when none
        // exists. It posts that list and returns true when the item ends up selected.
        return if (isEditMode.value == true) {
            (deleteList.value ?: ArrayList<CustomDownloadTaskBean<DownloadTask>>()).also {
                if (it.contains(item)) {
                    it.remove(item)
                } else {
                    it.add(item)
                }
            }.also {
                deleteList.postValue(it)
            }.contains(item)
        } else {
            // Outside edit mode it opens the video detail at this item's sequence, but only when
            // the compilation has a fakeId, and it always returns false.
            compilationData.value?.compilationData?.fakeId?.let { fakeId ->
                AttributionManager.jumpVideoDetail(fakeId, episodeNum = item.collectDetailBean.sequence)
            }
            false
        }
    }

    fun selectAll() {
        deleteList.postValue(ArrayList<CustomDownloadTaskBean<DownloadTask>>().apply {
            // Acts as a toggle: with 3 of 5 videos selected the selection becomes all 5, and with
            // all 5 selected it becomes empty. Two null sizes also compare equal and give an empty
            // list.
            if (deleteList.value?.size != videoListLiveData.value?.size) {
                addAll(videoListLiveData.value ?: ArrayList())
            }
        })
    }

    /**
     * Reads the mode synchronously but posts the new one, so a second call before delivery still
     * sees the old mode. Entering edit mode with a bean preselects that bean, and every other case
     * clears the selection.
     */
    fun toggleEditMode(bean: CustomDownloadTaskBean<DownloadTask>? = null) {
        (isEditMode.value == true).let { edit ->
            isEditMode.postValue(!edit)
            if (!edit && bean != null) {
                deleteList.postValue(mutableListOf(bean))
            } else {
                deleteList.postValue(ArrayList())
            }
        }

    }

}
