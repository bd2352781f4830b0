/*
 * Loads watch-time task float data from the welfare API and returns the response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.WatchTimeTaskFloatBean

/** 拉取观看时长浮标 */
suspend fun fetchWatchTimeFloat(): BaseResponse<WatchTimeTaskFloatBean> {
    return WelfareApiHolder.getApi().getWatchTimeFloat()
}
