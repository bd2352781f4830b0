package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse

/**
 *@describe : 播放时长上报
 */

suspend fun reportEpTime(body: HashMap<String, String>): BaseResponse<Int> {
    // The body is sent as given, without version parameters added.
    return WelfareApi.instance.reportWatchTime(body)
}
