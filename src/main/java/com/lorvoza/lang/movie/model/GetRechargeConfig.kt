/*
 * Fetches the ad unlock configuration for one compilation from the cooperation API, sending the
 * given ID as its only query parameter.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.UnlockConfigEntity

/**
 * 获取充值配置
 * @param compilationId 合集ID
 * @return BaseResponse<UnlockConfigEntity> 充值配置信息
 */
suspend fun getRechargeConfig(compilationId : String): BaseResponse<UnlockConfigEntity> {
    val cooperationApi = CooperationApiProvider.getCooperationApi()
    // The query key is spelled compilationsId, which differs from the function's parameter name.
    val queryParams = mapOf("compilationsId" to compilationId)
    return cooperationApi.getAdUnlockConfig(queryParams)
}
