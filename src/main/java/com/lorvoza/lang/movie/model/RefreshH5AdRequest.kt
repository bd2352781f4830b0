/*
 * Asks for a new H5 ad entity for one task, sending adTaskId as h5ConfigId and thirdAdTaskId as
 * thirdPlatformTaskId.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.TaskAdEntity

internal suspend fun refreshH5AdRequest(
    adTaskId: Long,
    thirdAdTaskId: String?
): BaseResponse<TaskAdEntity> {
    return WelfareApi.create().refreshTask(
        mapOf(
            "h5ConfigId" to adTaskId,
            "thirdPlatformTaskId" to thirdAdTaskId
        ).toVersionParams()
    )
}
