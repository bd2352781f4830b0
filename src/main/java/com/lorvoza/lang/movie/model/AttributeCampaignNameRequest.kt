package com.lorvoza.lang.movie.model

import api.UserApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

suspend fun postAttributeCampaignName(body: HashMap<Any, Any>): BaseResponse<Any> {
    val params = body.toVersionParams()
    // The campaign name goes through updateUserExtend, with version parameters added.
    return UserApi.instance.updateUserExtend(params)
}
