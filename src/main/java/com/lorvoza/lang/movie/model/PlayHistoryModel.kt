/*
 * Pages through the user's play history and marks entries with a "today" or "earlier" label. Each
 * reqHistoryMovieData call requests the page at pageNum and appends it to historyMovieDataList. It
 * then publishes the whole accumulated list through historyMovieLiveData. Because lastTag persists
 * across pages, a label is set only where it changes within the accumulated list.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.MovieApiProvider
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.MoviesBean
import app.ui2.ResourceUtils
import java.text.SimpleDateFormat

class PlayHistoryModel : BaseViewModel() {

    val historyMovieDataList = ArrayList<MoviesBean>()
    val historyMovieLiveData = MutableLiveData(ArrayList<MoviesBean>())
    var hasNext = true
    private var ifMockData = false
    var pageNum = 1
    private var pageSize = 6
    private var lastTag = ""
    private val dataFormat = SimpleDateFormat("yyyy-MM-dd")

    fun reqHistoryMovieData(isRefresh: Boolean = true) {
        // A refresh restarts at page 1 and clears lastTag, so the first movie of the new list
        // always gets a label.
        if (isRefresh) {
            pageNum = 1
            lastTag = ""
        }
        // The page number is read now, before the request runs, so the later increment affects
        // only the next call.
        val params = hashMapOf("pageNum" to "$pageNum", "pageSize" to "$pageSize")
        makeCall<List<MoviesBean>> {
            onRequest {
                MovieApiProvider.getMovieApi().getOperatorHistory(params)
            }
            onSuccess {
                // hasNext becomes false only when an empty page comes back, so a short final page
                // still leaves it true.
                it?.let { moviesList ->
                    hasNext = moviesList.isNotEmpty()
                    //重新从API拉数据清空历史记录列表数据
                    if (isRefresh) {
                        historyMovieDataList.clear()
                        pageNum = 1
                    }
                    // After a refresh loads page 1, pageNum becomes 2, so the next load-more call
                    // asks for page 2.
                    pageNum++
                    moviesList.forEach { movie ->
                        val tag = dataFormat.format(movie.userLatestPlayTime)
                        // Formatted yyyy-MM-dd strings are compared, so "today" means the same
                        // calendar date in the default time zone, not the last 24 hours.
                        val nowTag = dataFormat.format(System.currentTimeMillis())
                        val displayTag = if (tag.equals(nowTag)) R.string.today else R.string.earlier
                        val timeTag = ResourceUtils.getString(displayTag)
                        // 与上一条标签不同时才显示时间标签
                        if (!timeTag.equals(lastTag)) {
                            movie.timeTag = timeTag
                            lastTag = timeTag
                        }
                    }
                    historyMovieDataList.addAll(moviesList)
                    historyMovieLiveData.value = historyMovieDataList
                    historyMovieLiveData.postValue(historyMovieLiveData.value)
                }
            }
        }

    }

}
