/*
 * Fetches further home content for one tab, one page at a time, and publishes it through
 * moreContentListLiveData. A null, empty or failed result publishes an empty list, so observers
 * get a list rather than null.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.ProviderHolder
import com.lorvoza.lang.movie.bean.ContentList

class HomeMoreModel : ReportViewModel() {

    val moreContentListLiveData = MutableLiveData<ArrayList<ContentList>>(arrayListOf())

    fun moreContentList(homeTabId: Int, pageNum: Int = 1, pageSize: Int = 12) {
        // queryHomePage is always sent as false, and the defaults ask for the first page of 12, so
        // moreContentList(5, 2) asks for tab 5, page 2, size 12.
        val map = mapOf(
                "homeTabId" to homeTabId,
                "queryHomePage" to false,
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        makeCall {
            onRequest {
                ProviderHolder.getProvider().getHomeContent(map)
            }
            onSuccess {
                if (it != null && it.isNotEmpty()) {
                    moreContentListLiveData.value = it
                } else {
                    moreContentListLiveData.value = arrayListOf()
                }
            }
            onError {
                moreContentListLiveData.value = arrayListOf()
            }
        }
    }
}
