package com.lorvoza.lang.movie.model

import api.UserApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.GoogleInstallReferrerBean

suspend fun postGoogleInstallReferrer(body: Map<Any, Any>): BaseResponse<GoogleInstallReferrerBean> {
    // Accepts any Map, unlike the HashMap bodies of the login requests.
    val params = body.toVersionParams()
    return UserApi.instance.pushSelf(params)
}
