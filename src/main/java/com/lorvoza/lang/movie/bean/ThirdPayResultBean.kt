/*
 * Holds one mutable flag that records whether the payment succeeded.
 */
package com.lorvoza.lang.movie.bean

data class ThirdPayResultBean(
    var status:Boolean//是否支付成功
)
