/*
 * Discards the check-in reward response, giving callers a no-op result handler.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse

/**
 * 签到领取请求的响应 Ignorer。
 *
 * 描述：响应体无需消费，直接丢弃。
 */
internal object CheckInResponseIgnorer : (BaseResponse<Any?>?) -> Unit {
    override fun invoke(response: BaseResponse<Any?>?) = Unit
}
