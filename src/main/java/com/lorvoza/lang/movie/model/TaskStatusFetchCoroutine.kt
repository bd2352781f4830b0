/*
 * Suspends on MiniApi.create().getTaskStatus() and returns the task status response without
 * checking its code or data.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.TaskStatusBean

/**
 * 拉取任务状态数据。
 *
 * 描述：调用 `MiniApi.getTaskStatus()`，以 [BaseResponse] 作为返回值。
 *
 * @return 任务状态响应体。
 */
internal suspend fun fetchTaskStatus(): BaseResponse<TaskStatusBean> {
    return MiniApi.create().getTaskStatus()
}
