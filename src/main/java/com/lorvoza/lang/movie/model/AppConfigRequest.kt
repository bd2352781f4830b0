/*
 * Fetches the app configuration from the cooperation API and returns its BaseResponse of
 * AppConfigBean unchanged.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AppConfigBean

suspend fun requestAppConfig(): BaseResponse<AppConfigBean> {
    return CooperationApiProvider.getCooperationApi().getAppConfig()
}
