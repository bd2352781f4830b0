/*
 * Loads paged lists of followed and watched compilations and deletes entries from them through
 * MovieApiProvider requests wrapped in makeCall blocks. Each list keeps its own next-page counter.
 * A successful load advances the counter, and a successful delete resets it to 1 and reloads the
 * first page.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.MovieApiProvider
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.CompilationRecordBean

class FollowRecordModel: ReportViewModel() {

    private var lastTime:String = ""

    var followPage = 1
    var historyPage = 1
    val followRecordLiveData = MutableLiveData<List<CompilationRecordBean>>()
    val historyRecordLiveData = MutableLiveData<List<CompilationRecordBean>>()

    fun deleteFollow(ids: List<Long>) {
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().batchCancelCollect(ids.toVersionParams())
            }
            onSuccess {
                // Resetting to 1 before reloading shows the list again from its first page after
                // the removal.
                followPage = 1
                getFollowRecord()
            }
        }
    }

    fun deleteHistory(ids: List<Long>) {
        makeCall {
            onRequest {
                val params = HashMap<String, Any>()
                params["compilationsIds"] = ids
                MovieApiProvider.getMovieApi().postHistoryBatch(params.toVersionParams())
            }
            onSuccess {
                historyPage = 1
                getHistoryRecord()
            }
        }
    }

    fun getHistoryRecord(page: Int? = 0) {
        // A positive page replaces the counter; null or the default 0 keeps it, so a plain call
        // continues after the last successful load.
        page?.let { if(it > 0) historyPage = it }
        makeCall {
            onRequest {
                val pageMap = mutableMapOf<String, Any?>()
                pageMap["pageNum"] = historyPage
                pageMap["pageSize"] = 21
                MovieApiProvider.getMovieApi().getUserHistoryCompilations(pageMap)
            }
            onSuccess { list: List<CompilationRecordBean> ->
                historyPage += 1
                historyRecordLiveData.value = list
            }
        }
    }

    fun getFollowRecord(page: Int? = 0) {
        page?.let { if(it > 0) followPage = it }
        makeCall {
            onRequest {
                val pageMap = mutableMapOf<String, Any?>()
                pageMap["pageNum"] = followPage
                pageMap["pageSize"] = 10
                MovieApiProvider.getMovieApi().getPageCollectRecord(pageMap)
            }
            onSuccess { list: List<CompilationRecordBean> ->
                followPage += 1
                followRecordLiveData.value = list
            }
        }
    }
}
