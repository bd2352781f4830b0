/*
 * Holds the ad callback event codes as opaque strings, one per tracked event, plus a compile-time
 * scheme constant.
 */
package com.lorvoza.lang.movie.common

/**
 *    desc   : 广告回传事件code
 */
object AdjustEventCode {
    val ADJUST_REGISTER_SUCCESS = "1gdz22" //注册成功
    val ADJUST_PRODUCTID_CLICKED = "6690xf" //商品点击
    val ADJUST_WATCHED_ALL_FREE_EP = "bawesz" //看完一个剧集免费集数
    val ADJUST_PURCHASE_INAPP_SUCCESS = "54y8jp"//内购金额
    val ADJUST_PURCHASE_SUBSCRIBE_SUCCESS = "pagsdb"//订阅金额
    val ADJUST_PURCHASE_SUBSCRIBE_AND_INAPP_SUCCESS = "cjbvht"//订阅金额+内购金额

   const val schemeStarShort ="starshortadj"

}
