/*
 * Converts the caller's map with toVersionParams and sends the result to the user API's
 * updateUserExtend call, returning its response.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

suspend fun postAttributeCampaignName(body: HashMap<*, *>): BaseResponse<Any> {
    val params = body.toVersionParams()
    return UserApiHolder.getApi().updateUserExtend(params)
}
