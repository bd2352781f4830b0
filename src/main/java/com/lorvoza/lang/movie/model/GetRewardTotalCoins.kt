/*
 * Reads the available coin count from the welfare API's getAvailableCoins and returns the response
 * as received.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.AvailableCoinsBean

/**
 * 获取可用金币数量
 * @return BaseResponse<AvailableCoinsBean> 可用金币信息
 */
suspend fun getRewardTotalCoins(): BaseResponse<AvailableCoinsBean> {
    val api = WelfareApiHolder.getApi()
    return api.getAvailableCoins()
}
