/*
 * ViewModel for an episode download picker. It loads a compilation and its episodes, reuses any
 * existing download tasks for that compilation, and then fetches lock info page by page. A
 * listener registered with DownloadTaskManager2 in init keeps runningTaskLiveData and
 * videoListLiveData in step with task progress and state changes, and onCleared removes it.
 * Selection lives in isSelectedMode and selectedListLiveData. selectItem either queues one
 * download right away or toggles the item, and startDownload queues every selected episode. Both
 * need movieBean, so loadVideoList must have succeeded first.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.MovieApiProvider
import app.download2.DownloadTaskListener
import app.download2.DownloadTaskManager2
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.VideoLock
import com.ss.ttvideoengine.download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadSelectModel : BaseViewModel() {

    val videoListLiveData = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()
    val runningTaskLiveData = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()
    val selectedListLiveData = MutableLiveData<MutableList<CustomDownloadTaskBean<DownloadTask>>>()
    val videoLocksLiveData =MutableLiveData<MutableList<VideoLock>>()
    var isSelectedMode = MutableLiveData<Boolean>().apply {
        value = false
    }

    var movieBean: MoviesBean? = null

    private val taskListener: DownloadTaskListener

    init {
        taskListener = object : DownloadTaskListener{

            // Replaces any entry with the same videoId by the new task, which moves it to the end
            // of the list. The list taken from value is changed in place and then posted;
            // postValue can be called from any thread.
            override fun onTaskProgress(task: CustomDownloadTaskBean<DownloadTask>, progress: Float) {
                val list = runningTaskLiveData.value ?: mutableListOf()
                val find = list.find {
                    it.videoId == task.videoId
                }
                find?.let {
                    list.remove(it)
                }

                list.add(task)
                runningTaskLiveData.postValue(list)
            }

            override fun onTaskStateChange(task: CustomDownloadTaskBean<DownloadTask>, state: Int) {
                // State changes are ignored until a video list has been loaded, and tasks whose
                // videoId is not in the list are dropped. A match is replaced at its existing
                // position.
                val videoList = videoListLiveData.value ?: return
                val find = videoList.find {
                    it.videoId == task.videoId
                }
                val indexOf = if (find!=null) videoList.indexOf(find) else -1
                if(indexOf>=0){
                    videoList[indexOf] = task
                    videoListLiveData.postValue(videoList)
                }

            }

        }
        DownloadTaskManager2.addListener(taskListener)
    }

    override fun onCleared() {
        // Removes the listener straight from the manager's listeners list, so the manager no
        // longer holds this ViewModel.
        DownloadTaskManager2.listeners.remove(taskListener)
        super.onCleared()
    }

    private fun createVideoTaskData(detailBean: CollectDetailBean, moviesBean: MoviesBean?): CustomDownloadTaskBean<DownloadTask> {
        // Builds a new bean for an episode that has no task yet. The cover and title come from
        // moviesBean and are null when it is null.
        return CustomDownloadTaskBean<DownloadTask>(
            detailBean.id.toString(),
            detailBean.compilationsId,
            detailBean.videoUrl ?: "",
            System.currentTimeMillis(),
            moviesBean?.coverImgUrl,
            moviesBean?.title,
            detailBean,
            0
        )
    }

    fun loadVideoList(fakeId: String, userCompilationId: Int) {
        // Runs two chained requests: first the compilation, stored in movieBean, then its
        // episodes. Lock info is fetched only when the episode list is non-empty.
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getUserCompilation(fakeId)
            }
            onSuccess { moviesBean ->
                movieBean = moviesBean
                makeCall {
                    onRequest {
                        MovieApiProvider.getMovieApi().getEpisodicMovies(fakeId)
                    }
                    onSuccess { collectDetailsList ->
                        if (!collectDetailsList.isNullOrEmpty()) {
                            // Reuse existing download tasks of this compilation where possible
                            val currentTasks = DownloadTaskManager2.totalTaskList
                                .filter {
                                    // Only tasks whose compilationId equals userCompilationId are
                                    // reused; a null compilationId never matches.
                                    it.compilationId != null && it.compilationId == userCompilationId
                                }

                            // Keeps the response's episode order. Each episode takes the existing
                            // task whose videoId equals its id as a string, so its download state
                            // shows; otherwise it gets a fresh bean.
                            val requestList = collectDetailsList.map { detailBean ->
                                currentTasks.find { task ->
                                    task.videoId == detailBean.id.toString()
                                } ?: createVideoTaskData(detailBean, moviesBean)

                            }.toMutableList().map { it }

                            // Setting value is synchronous, so getVideoLocks below already reads
                            // this list.
                            videoListLiveData.value = requestList.map { it }.toMutableList()

                            getVideoLocks(fakeId)

                        }
                    }
                }
            }
        }
    }

    private fun getVideoLocks(fakeId: String, page:Int = 1){
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val videoList = videoListLiveData.value
                val videoCount = videoList?.size ?: 0
                // Works out how many pages to request from the list size. For example, 61 episodes
                // give 1 + 60/30 = 3, so pages 1 to 3 are requested.
                val pageCount = getRangeValue(videoCount)

                for (i in 1..pageCount) {
                    // A page that fails is logged and skipped, so later pages are still requested.
                    try {
                        val episodicLocks =
                            MovieApiProvider.getMovieApi().getEpisodeLocks(fakeId, i)
                        val data = episodicLocks.data
                        if (!data.isNullOrEmpty()) {
                            // Stores each lock on the matching episode's collectDetailBean in
                            // place, matched by episodicDramaId against the episode id.
                            data.forEach { lock ->
                                videoListLiveData.value?.find {
                                    it.collectDetailBean.id == lock.episodicDramaId
                                }?.let {
                                    it.collectDetailBean.lockInfoDTO = lock
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs only after withContext returns, that is, after every page request has finished.
            val data = mutableListOf<VideoLock>()
            videoLocksLiveData.postValue(data)
        }
    }

    // Number of pages of 30 items needed for the given count, at least one
    internal fun getRangeValue(value: Int): Int {
        // Worked values: 30 gives 1 page, 31 gives 2 pages, and 0 or a negative count gives 1
        // page.
        return if (value > 0) {
            1 + (value - 1) / 30
        } else {
            1
        }
    }

    fun quitSelectMode(){
        isSelectedMode.postValue(false)
        selectedListLiveData.postValue(mutableListOf())
    }

    fun selectAll(){
        isSelectedMode.postValue(true)
        val list = mutableListOf<CustomDownloadTaskBean<DownloadTask>>()
        // Selects only items whose state is 0. Selection mode turns on even when no item matches.
        videoListLiveData.value?.filter { it.state == 0 }.apply {
            list.addAll(this ?: mutableListOf())
        }
        selectedListLiveData.postValue(list)
    }

    fun selectItem(item: CustomDownloadTaskBean<DownloadTask>) : Boolean{

        // Outside selection mode, a tap queues this episode at once if movieBean is loaded. It
        // returns false and leaves the selection untouched.
        if(isSelectedMode.value != true){
            movieBean?.let {
               DownloadTaskManager2.addDownloadTasks(
                   listOf(item.collectDetailBean),
                   it
               )
            }
            return false
        }

        val list = selectedListLiveData.value ?: mutableListOf()
        var selected = false
        // Toggles the item using list equality. Removing the last item ends selection mode.
        // Returns true only when the item was added.
        if(list.contains(item)){
            list.remove(item)
        }else{
            list.add(item)
            selected = true
        }
        if(list.isEmpty()) isSelectedMode.postValue(false)
        selectedListLiveData.postValue(list)
        return selected

    }

    fun startDownload(){
        movieBean?.let { data ->
            val list = selectedListLiveData.value?.map {
                it.collectDetailBean
            }
            // Does nothing when movieBean is null or nothing is selected. After queuing, the
            // selection is cleared but isSelectedMode keeps its value.
            if(list.isNullOrEmpty()) return
            DownloadTaskManager2.addDownloadTasks(
                list,
                data
            )
            selectedListLiveData.postValue(mutableListOf())
        }
    }

}
