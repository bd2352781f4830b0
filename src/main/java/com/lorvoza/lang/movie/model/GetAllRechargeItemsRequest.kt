/*
 * Loads the recharge product template from the payment API; the call takes no parameters.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.GoogleProductBean

internal suspend fun getAllRechargeItemsRequest(): BaseResponse<GoogleProductBean> = PaymentApiHolder.api.getPayProductTemplate()
