/*
 * Fetches the recommended short drama by calling the cooperation API's getPopDetail and returning
 * its response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.RecommendBean

/**
 * 获取推荐短剧
 * 用于获取推荐的短剧内容信息
 * @return BaseResponse<RecommendBean> 推荐短剧信息
 */
suspend fun getRecommendDrama(): BaseResponse<RecommendBean> {
    val cooperationApi = CooperationApiProvider.getCooperationApi()
    return cooperationApi.getPopDetail()
}
