/*
 * Sends the ad-unlock request for a compilation and returns the server response wrapping an
 * UnlockConfigEntity. Only the compilationsId is sent, plus the version parameters that
 * toVersionParams adds.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity

// 广告解锁请求
internal suspend fun unlockByAdRequest(collectDetailBean: CollectDetailBean): BaseResponse<UnlockConfigEntity> {
    return CooperationApiProvider.getCooperationApi().unlockAd(
        mapOf("compilationsId" to collectDetailBean.compilationsId).toVersionParams()
    )
}
