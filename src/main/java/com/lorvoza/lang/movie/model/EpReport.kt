package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse

/**
 *@describe : ep上报
 */

suspend fun reportEp(): BaseResponse<Any> {
    // Takes no arguments, so the call carries no parameters.
    return WelfareApi.instance.reportCompleteWatch()
}
