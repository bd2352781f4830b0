/*
 * Sends the caller's string map to the welfare API's reportWatchTime as given, with no
 * toVersionParams step, and returns an Int response.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse

/**
 *@describe : 播放时长上报
 */

suspend fun reportEpTime(body: HashMap<String, String>): BaseResponse<Int> {
    return WelfareApiHolder.getApi().reportWatchTime(body)
}
