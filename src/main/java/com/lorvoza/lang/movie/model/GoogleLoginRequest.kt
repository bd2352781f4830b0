/*
 * Converts the caller's map with toVersionParams and sends it to the user API's
 * deviceLoginPlatform endpoint, returning user data.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.UserDataBean

suspend fun requestGoogleLogin(body: HashMap<*, *>): BaseResponse<UserDataBean> {
    val params = body.toVersionParams()
    return UserApiHolder.getApi().deviceLoginPlatform(params)
}
