/*
 * Creates an order with createStripeOrder, passing the caller's params through toVersionParams
 * first and returning the response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.ThirdPayPreOrderBean

internal suspend fun newThirdPayRequest(
    params: HashMap<Any, Any>
): BaseResponse<ThirdPayPreOrderBean> = PaymentApiHolder.api.createStripeOrder(
    params.toVersionParams()
)
