/*
 * Builds a one-entry map holding recommendShowId, adds version parameters to it, and asks the
 * cooperation API to receive the pop reward for that show.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApi
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.PreOrderEntity

suspend fun recallReceive(recommendShowId: Int): BaseResponse<PreOrderEntity> {
    val versionParams =
        mapOf(
            "recommendShowId" to recommendShowId
        ).toVersionParams()
    return CooperationApi.instance.receivePopReward(versionParams)
}
