/*
 * Requests an invite link from the welfare API, building a three-entry map that passes through
 * toVersionParams before the call.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.ShareLinkBean

suspend fun getShareLink(platform: Int, fakeId: String): BaseResponse<ShareLinkBean> {
    var platform = platform
    // Platform 4 is requested as platform 3
    if (platform == 4) platform = 3
    // The scene is always sent as 2; for example, platform 4 with fakeId f sends platform 3, scene
    // 2, fakeId f.
    return WelfareApiHolder.getApi().getInviteLink(
        mapOf(
            "platform" to platform,
            "scene" to 2,
            "fakeId" to fakeId
        ).toVersionParams()
    )
}
