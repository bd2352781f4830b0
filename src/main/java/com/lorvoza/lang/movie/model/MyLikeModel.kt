/*
 * Loads the user's liked records in pages of pageSize and sets each page on likeList. Observers
 * get only the newest page, not a growing list. refreshList resets to page 0 and turns paging back
 * on. getMoreLikeList asks for the next page only while canLoadMore holds.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import com.lorvoza.lang.http.toVersionParams
import api.MovieApiProvider
import com.lorvoza.lang.movie.bean.MyLikeBean

class MyLikeModel : ReportViewModel() {

    var pageIndex = 0
    val pageSize = 21

    var likeList = MutableLiveData<List<MyLikeBean>>()

    var canLoadMore = true

    private fun getList(index: Int) {
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi()
                    .getPageLikeRecord(
                        mapOf(
                            "pageSize" to pageSize,
                            "pageNum" to index,
                            "endTime" to System.currentTimeMillis()
                        ).toVersionParams()
                    )
            }

            onSuccess {
                // A short page ends paging. For example, 15 items is less than 21. A full page of
                // 21 keeps paging on, so a list that ends exactly on a page edge costs one more
                // request.
                if (it == null || it.size < pageSize) {
                    canLoadMore = false
                }
                if (it != null) {
                    likeList.value = it
                }
            }

            // The index == pageIndex check means a failed older request leaves the current
            // position alone. That covers a request from before a refresh or before a later page.
            onError {
                // Step back so the next getMoreLikeList asks for this page again.
                if (index > 0 && index == pageIndex) pageIndex--
                "$error"
            }
        }
    }

    fun getMoreLikeList() {
        if (!canLoadMore) return
        // The pre-increment makes the requested page equal the new pageIndex, which is what
        // onError compares against.
        getList(++pageIndex)
    }

    fun refreshList() {
        pageIndex = 0
        canLoadMore = true
        getList(pageIndex)
    }

    fun toVideoDetail() {

    }
}
