/*
 * Fetches rank pages through one endpoint: a request with no parameters yields the rank codes, and
 * a request with a type code yields that rank's entries, which are appended to a shared list and
 * republished to observers.
 */
package com.lorvoza.lang.movie.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.context.AppUtils
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.RankListBean
import com.lorvoza.lang.movie.bean.RankPageBean

/**
 * 榜单-排行榜
 */
class RankPageModel : ReportViewModel() {

    /**
     * Holds the codes from the parameterless request; it is replaced whole on each success and
     * left unchanged when the response or its code list is null.
     */
    val rankCodes = MutableLiveData<ArrayList<String>>(ArrayList())
    val rankTabList = ArrayList<RankListBean>()
    val rankTabListLiveData = MutableLiveData<ArrayList<RankListBean>>(ArrayList())


    /**
     * 获取不同排行榜页的类型
     */
    fun loadRankCodes() {
        makeCall {
            onRequest {
                ApiService.instance.getRankPage(emptyMap())
            }
            onSuccess { bean: RankPageBean? ->
                bean?.let {
                    it.rankCode?.let {
                        rankCodes.postValue(it)
                    }
                }
            }
            onError { _: BaseResponse<*> ->
                val application: Application = AppUtils.application
            }
        }
    }


    /**
     * 加载排行榜内容
     */
    fun getRankContentList(code: String) {

        makeCall {
            onRequest {
                ApiService.instance.getRankPage(mapOf("type" to code))
            }
            onSuccess { bean: RankPageBean? ->
                bean?.compilationsInfoList?.let {
                    //将新加载的数据与原来的合并
                    if (it.size > 0) {
                        // Entries accumulate across calls and are never cleared here, so loading A
                        // then B lists A's entries before B's; an empty or null list changes
                        // nothing.
                        rankTabList.addAll(it)
                        rankTabListLiveData.value = rankTabList
                    }
                }
            }
        }

    }
}
