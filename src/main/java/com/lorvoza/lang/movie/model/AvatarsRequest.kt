/*
 * Fetches the avatar list from the welfare API's getAvatarUrls and returns the response as is.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AvatarListBean

suspend fun requestAvatars(): BaseResponse<AvatarListBean> {
    return WelfareApiHolder.getApi().getAvatarUrls()
}
