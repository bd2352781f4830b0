/*
 * Requests the retrieve list from the holder's value cast to GoogleApi, with templateId as the
 * only map entry.
 */
package com.lorvoza.lang.movie.model

import api.GoogleApi
import api.GoogleApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.RetrieveDataBean

internal suspend fun getRetainConfigRequest(
    templateId: Int
): BaseResponse<RetrieveDataBean> = (GoogleApiHolder.api.value as GoogleApi).getRetrieveList(
    mapOf(
        "templateId" to templateId
    )
)
