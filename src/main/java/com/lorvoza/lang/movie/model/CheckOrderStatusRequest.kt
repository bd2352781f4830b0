/*
 * Fetches an order's detail from the payment API, sending the given orderId as the only map entry.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.ServerOrderStatusBean

internal suspend fun checkOrderStatusRequest(
    orderId: String
): BaseResponse<ServerOrderStatusBean> = PaymentApiHolder.api.getOrderDetail(
    mapOf(
        "orderId" to orderId
    )
)
