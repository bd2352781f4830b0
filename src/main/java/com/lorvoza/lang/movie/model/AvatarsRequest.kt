package com.lorvoza.lang.movie.model

import api.WelfareApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AvatarListBean

suspend fun requestAvatars(): BaseResponse<AvatarListBean> {
    // No parameters are sent; the response is passed through unchanged.
    return WelfareApi.instance.getAvatarUrls()
}
