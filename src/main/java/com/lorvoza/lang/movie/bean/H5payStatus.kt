package com.lorvoza.lang.movie.bean

import java.io.Serializable

/**
 * H5活动页购买后的状态返回
 * @param orderId 订单id
 * @param status 支付状态 true成功 false失败
 */
data class H5payStatus(val orderId: Long, val status:Boolean):Serializable
