/*
 * Puts one string, which may be null, under the reportContent key, converts it with
 * toVersionParams and posts it through the cooperation API's reportClipboard call.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

/**
 *@describe : 点击事件上报
 */

suspend fun reportClickEvent(reportContent: String?): BaseResponse<Any> {
    // A null reportContent stays in the map as a null value; mapOf does not drop it.
    val params = mapOf("reportContent" to reportContent).toVersionParams()
    return CooperationApiProvider.getCooperationApi().reportClipboard(params)
}
