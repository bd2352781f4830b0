/*
 * Wraps MiniApi's suspending getTaskStatus call as a no-argument suspend function returning its
 * response, or null.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.TaskStatusBean

internal class UploadTaskDataRequest : suspend () -> BaseResponse<TaskStatusBean>? {
    override suspend fun invoke(): BaseResponse<TaskStatusBean>? = MiniApi.create().getTaskStatus()
}
