/*
 * Marks an H5 ad task as started, sending the same h5ConfigId and thirdPlatformTaskId keys as
 * refreshH5AdRequest; the response body is untyped.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

internal suspend fun startH5AdRequest(
    adTaskId: Long,
    thirdAdTaskId: String?
): BaseResponse<Any> {
    return WelfareApi.create().startAdTask(
        mapOf(
            "h5ConfigId" to adTaskId,
            "thirdPlatformTaskId" to thirdAdTaskId
        ).toVersionParams()
    )
}
