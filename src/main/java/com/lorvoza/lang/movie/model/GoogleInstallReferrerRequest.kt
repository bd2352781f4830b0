/*
 * Converts the given map with toVersionParams and posts it to the user API's pushSelf call,
 * returning a GoogleInstallReferrerBean response.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.GoogleInstallReferrerBean

/**
 * Takes any Map rather than a HashMap, so read-only maps can be passed too.
 */
suspend fun postGoogleInstallReferrer(body: Map<*, *>): BaseResponse<GoogleInstallReferrerBean> {
    val params = body.toVersionParams()
    return UserApiHolder.getApi().pushSelf(params)
}
