/*
 * Suspends on the getSignInfo call of the MiniApi from create() and returns its BaseResponse
 * unchanged.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.SignInfoBean

suspend fun getSignInfoRequest(): BaseResponse<SignInfoBean> {
    return MiniApi.create().getSignInfo()
}
