/*
 * Submits a sign-in with the caller's integer params passed through toVersionParams and returns
 * the server response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.SignSuccessBean

internal suspend fun signRequest(params: Map<String, Int>): BaseResponse<SignSuccessBean> {
    return WelfareApi.create().signIn(params.toVersionParams())
}
