/*
 * Suspends on MiniApi.create().checkInReward() and returns the wrapped response unchanged.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi

/**
 * 签到领取请求。
 *
 * 描述：调用 `MiniApi.checkInReward()`，以 [BaseResponse] 作为返回值。
 */
suspend fun checkInReward(): BaseResponse<Any?> {
    return MiniApi.create().checkInReward()
}
