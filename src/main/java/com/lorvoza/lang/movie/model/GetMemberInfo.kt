/*
 * Fetches the membership list from the payment API's getMemberships call and returns the response
 * as received.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.MemberInfo

/**
 * 获取会员信息
 * @return BaseResponse<List<MemberInfo>> 会员信息
 */
suspend fun getMemberInfo(): BaseResponse<List<MemberInfo>> {
    val api = PaymentApiHolder.getApi()
    return api.getMemberships()
}
