/*
 * Logs in through Facebook by passing the given parameter map through toVersionParams and sending
 * the result to the user API's deviceLoginFacebook call.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.UserDataBean
import java.util.HashMap

/**
 * Facebook登录
 * @param params 登录参数映射
 * @return BaseResponse<UserDataBean> 包含用户信息的响应对象
 */
suspend fun faceBookLogin(params : HashMap<*, *>): BaseResponse<UserDataBean> {
    val userApi = UserApiHolder.getApi()
    return userApi.deviceLoginFacebook(params.toVersionParams())
}
