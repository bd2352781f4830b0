/*
 * Drives a search screen by fetching keyword suggestions, paged search results and
 * recommendations, plus a distribution-code binding call, each through makeCall with results
 * posted to LiveData on success. Paging state is shared between calls. getResultList resets
 * pageNum and resultList and stores the keyword, which getMoreResultList then reuses, so load-more
 * only works after a search has run.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.MovieApiProvider
import api.Provider
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.bean.SearchTitleBean

class SearchViewModel : ReportViewModel() {

    /**
     * Accumulates every page for the current keyword, and the same list instance is posted to both
     * result LiveData.
     */
    val resultList = ArrayList<SearchResultBean>()
    val titleListLiveData = MutableLiveData<ArrayList<SearchTitleBean>>() // 搜索提示title
    val resultListLiveData = MutableLiveData<ArrayList<SearchResultBean>>() // 搜索结果
    val resultLoadMore = MutableLiveData<ArrayList<SearchResultBean>>() // 搜索结果
    val resultRecommend = MutableLiveData<List<FindMovieBean>>()
    /**
     * The next page to request. After a non-empty first page it becomes 2, and an empty page
     * leaves it unchanged, so that page is requested again next time.
     */
    var pageNum = 1
    var searchKeyword: String = ""

    fun getTitleList(keyword: String) {
        val map = mapOf("keyword" to keyword)
        makeCall {
            onRequest {
                Provider.get().searchByName(map)
            }
            onSuccess {
                titleListLiveData.value = it
            }
        }
    }

    fun getResultList(keyword: String) {
        searchKeyword = keyword
        pageNum = 1
        // Cleared before the request, so an empty first page publishes an empty list.
        resultList.clear()
        val map = mapOf("keyword" to keyword, "pageNumber" to pageNum)
        makeCall {
            onRequest {
                Provider.get().searchDetail(map)
            }
            onSuccess {
                if (it != null && it.size > 0) {
                    resultList.addAll(it)
                    resultListLiveData.value = resultList
                    pageNum++
                } else {
                    resultListLiveData.value = resultList
                }
            }
        }
    }

    fun getMoreResultList() {
        // Makes no request until getResultList has stored a non-blank keyword.
        if (searchKeyword.isBlank()) return
        val map = mapOf("keyword" to searchKeyword, "pageNumber" to pageNum)
        makeCall {
            onRequest {
                Provider.get().searchDetail(map)
            }
            onSuccess {
                if (it != null && it.size > 0) {
                    resultList.addAll(it)
                    // Appended pages go to resultLoadMore, while an empty page falls back to
                    // resultListLiveData below.
                    resultLoadMore.value = resultList
                    pageNum++
                } else {
                    // no further page: publish the list as it is
                    resultListLiveData.value = resultList
                }
            }
        }
    }

    fun searchCodeBind(keyword: String) {
        if (keyword.isBlank()) return
        val map = mapOf("keyword" to keyword)
        makeCall {
            onRequest {
                Provider.get().bindDistributionCode(map)
            }
            // The success result is ignored.
            onSuccess { }
        }
    }

    fun getRecommend() {
        makeCall {
            onRequest {
                MovieApiProvider.getMovieApi().getSearchPageRecommend()
            }
            onSuccess {
                resultRecommend.value = it
            }
        }
    }

}
