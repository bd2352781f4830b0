package com.lorvoza.lang.movie.model

import api.CooperationApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AppConfigBean

suspend fun requestAppConfig(): BaseResponse<AppConfigBean> {
    // Fetches with no request parameters; the response is returned unchanged.
    return CooperationApi.instance.getAppConfig()
}
