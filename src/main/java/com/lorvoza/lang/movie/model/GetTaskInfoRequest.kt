/*
 * Suspends on MiniApi's getTaskList call and returns the daily task BaseResponse as it comes.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.DailyTaskBean

suspend fun getTaskInfoRequest(): BaseResponse<DailyTaskBean> {
    return MiniApi.create().getTaskList()
}
