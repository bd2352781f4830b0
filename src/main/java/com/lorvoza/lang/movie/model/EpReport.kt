/*
 * Calls the welfare API's reportCompleteWatch with no arguments and returns its response.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse

/**
 *@describe : ep上报
 */

suspend fun reportEp(): BaseResponse<Any> {
    return WelfareApiHolder.getApi().reportCompleteWatch()
}
