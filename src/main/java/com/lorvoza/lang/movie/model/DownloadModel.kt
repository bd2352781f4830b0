/*
 * Backs the downloads overview, which holds two lists. One shows compilations that have loaded
 * items, and the other shows tasks in states 2, 1 or 3. An edit mode lets the user delete whole
 * compilations. A listener is added to DownloadTaskManager2 at construction and removed in
 * onCleared, and it rebuilds both lists on every task state change. In edit mode, onItemClick,
 * selectAll and toggleEditMode fill deleteList. delete then edits the manager's shared
 * totalTaskList and compilationList directly and saves them.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import app.download2.DownloadTaskListener
import app.download2.DownloadTaskManager2
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.CompilationDownloadBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import router.Router
import com.ss.ttvideoengine.download.DownloadTask
import app.attribution.CompilationNavigation

class DownloadModel : BaseViewModel() {

    val isEditMode = MutableLiveData<Boolean?>()
    val compilationListLiveData: MutableLiveData<List<CompilationDownloadBean>?> =
        MutableLiveData()
    val deleteList: MutableLiveData<MutableList<CompilationDownloadBean>?> =
        MutableLiveData()
    val loadingListLiveData: MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>?> =
        MutableLiveData()

    private val taskListener: DownloadTaskListener

    init {
        isEditMode.value = false
        taskListener = object : DownloadTaskListener {
            override fun onTaskStateChange(
                task: CustomDownloadTaskBean<DownloadTask>,
                taskState: Int
            ) {
                // A state change of any task, in any compilation, refreshes both lists.
                getCompilationList()
                getLoadingList()
            }

            override fun onTaskProgress(task: CustomDownloadTaskBean<DownloadTask>, progress: Float) {}
        }
        DownloadTaskManager2.addListener(taskListener)
    }

    override fun onCleared() {
        DownloadTaskManager2.listeners.remove(taskListener)
        super.onCleared()
    }

    /**
     * Only tasks in state 5 from the chosen compilations are cancelled and removed. If compilation
     * 7 has two state-5 tasks and one state-2 task, the two are removed, and compilation 7 stays
     * because one task remains.
     */
    fun delete() {
        deleteList.value?.map {
            it.compilationId
        }?.also { ids ->
            DownloadTaskManager2.totalTaskList.filter { bean ->
                ids.contains(bean.compilationId) && bean.state == 5
            }.apply {
                forEach {
                    // Cancelling happens while the bean is still in totalTaskList, and a bean with
                    // a null task is skipped.
                    it.task?.invalidateAndCancel()
                }
            }.also {
                DownloadTaskManager2.totalTaskList.removeAll(it)
            }
            // Drop a compilation once none of its tasks are left
            for (item in ids) {
                if (DownloadTaskManager2.totalTaskList.any {   it.compilationId == item}.not()){
                    DownloadTaskManager2.compilationList.removeAll {
                        it.compilationId == item
                    }
                }
            }
            // Persists the task and compilation lists once, after every removal is done.
            DownloadTaskManager2.saveTasks()
        }
        toggleEditMode()

    }

    fun getCompilationList() {
        // Stats are refreshed first so that loadedCount matches the current tasks. A null count is
        // treated as 0 and hidden, and the remaining compilations are posted newest createTime
        // first.
        DownloadTaskManager2.updateCompilationStats()
        DownloadTaskManager2.compilationList.filter {
            (it.loadedCount ?: 0) > 0
        }.sortedByDescending {
            it.createTime
        }.also {
            compilationListLiveData.postValue(it)
        }
    }

    fun getLoadingList() {
        // Fetches tasks by the state codes 2, 1 and 3, in that order.
        loadingListLiveData.postValue(
            DownloadTaskManager2.getTasksByStates(
                listOf(2, 1, 3)
            )
        )
    }

    fun onItemClick(item: CompilationDownloadBean): Boolean {
        // In edit mode this toggles the compilation in the current selection list, in place, and
        // posts it. It returns true when the item ends up selected.
        return if (isEditMode.value == true) {
            (deleteList.value ?: ArrayList<CompilationDownloadBean>()).also {
                if (it.contains(item)) {
                    it.remove(item)
                } else {
                    it.add(item)
                }
            }.also {
                deleteList.postValue(it)
            }.contains(item)
        } else {
            // Opens the compilation detail route with this compilation's ID, passes 6 to Router
            // unchanged and returns false.
            Router.navigate(
                "/app/download/DownloadCompilationDetailActivity",
                CompilationNavigation(item.compilationId),
                6
            )
            false
        }
    }

    fun selectAll() {
        deleteList.postValue(ArrayList<CompilationDownloadBean>().apply {
            // Acts as a toggle. A partial selection becomes every listed compilation, and a
            // selection whose size equals the list's size becomes empty.
            if (deleteList.value?.size != compilationListLiveData.value?.size) {
                addAll(compilationListLiveData.value ?: ArrayList())
            }
        })
    }

    /**
     * Reads the mode synchronously and posts its opposite. Entering edit mode with a bean
     * preselects that bean, and leaving it, or entering it without a bean, empties the selection.
     */
    fun toggleEditMode(bean: CompilationDownloadBean? = null) {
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
