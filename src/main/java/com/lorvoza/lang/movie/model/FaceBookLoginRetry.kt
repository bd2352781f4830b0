/*
 * A second Facebook login route: the parameter map goes through the same toVersionParams
 * conversion, but is sent to the user API's loginFacebook instead of deviceLoginFacebook.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.UserDataBean
import java.util.HashMap

/**
 * Facebook登录（第二个登录接口）
 * @param params 登录参数映射
 * @return BaseResponse<UserDataBean> 包含用户信息的响应对象
 */
suspend fun faceBookLoginRetry(params: HashMap<*, *>): BaseResponse<UserDataBean> {
    val userApi = UserApiHolder.getApi()
    return userApi.loginFacebook(params.toVersionParams())
}
