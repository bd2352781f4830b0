/*
 * Adds version parameters to the caller's map and asks the payment API to create a platform pay
 * order, returning its response.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

suspend fun realPayRequest(params: HashMap<Any, Any?>): BaseResponse<Any> {
    val versionParams = params.toVersionParams()
    return PaymentApiHolder.api.createPlatformPayOrder(versionParams)
}
