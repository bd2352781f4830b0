/*
 * Configures a request telling MiniApi that an H5 ad task has started, sending its config id and
 * third-party task id with version params added.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.api.MiniApi

internal class StarH5tAdCall(
    private val adTaskId: Long,
    private val thirdAdTaskId: String?,
) : (Request<BaseResponse<Any?>, Any?>) -> Unit {
    override fun invoke(request: Request<BaseResponse<Any?>, Any?>) {
        request.onRequest {
            MiniApi.create().startH5Ad(
                mapOf(
                    "h5ConfigId" to this@StarH5tAdCall.adTaskId,
                    "thirdPlatformTaskId" to this@StarH5tAdCall.thirdAdTaskId,
                ).toVersionParams()
            )
        }
        // Success and error are both ignored, so callers get no signal of the outcome.
        request.onSuccess { }
        request.onError { }
    }
}
