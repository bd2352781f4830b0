/*
 * Asks the server for a task's reward, sending only its taskCode in a map passed through
 * toVersionParams, and returns the response as it comes.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.TaskAwardBean
import com.lorvoza.lang.movie.bean.TaskBean

internal suspend fun receiveTaskRequest(bean: TaskBean): BaseResponse<TaskAwardBean> {
    return WelfareApi.create().receiveTaskReward(
        mapOf(
            "taskCode" to bean.taskCode
        ).toVersionParams()
    )
}
