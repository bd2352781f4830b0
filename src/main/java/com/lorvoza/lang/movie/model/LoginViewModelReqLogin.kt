/*
 * Sends a login request through the user API, adding version parameters to the caller's map and
 * returning the wrapped user data.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.UserDataBean

suspend fun reqLogin(params: HashMap<*, *>): BaseResponse<UserDataBean> {
    val api = UserApiHolder.getApi()
    return api.loginAppEquipment(params.toVersionParams())
}
