/*
 * Adds version parameters to the caller's map and asks the payment API to create a pre-pay order.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.PreOrderEntity

suspend fun prePay(params: HashMap<Any, Any?>): BaseResponse<PreOrderEntity> {
    val versionParams = params.toVersionParams()
    return PaymentApiHolder.api.createPrePayOrder(versionParams)
}
