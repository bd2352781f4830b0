package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.api.MiniApi

/**
 * 任务领取红包的网络请求。
 *
 * 描述：将参数转为请求体后调用 `MiniApi.receiveBonus(...)`，以 [BaseResponse] 作为返回值。
 *
 * @param params 请求参数字典。
 * @return 领取红包业务数据响应体。
 */
internal suspend fun requestBonus(params: HashMap<Any, Any>): BaseResponse<Any?> {
    // params goes through toVersionParams before sending. Exceptions reach the caller uncaught.
    return MiniApi.create().receiveBonus(params.toVersionParams())
}
