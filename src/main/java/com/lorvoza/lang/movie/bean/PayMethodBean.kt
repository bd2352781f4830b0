/*
 * Describes one pay channel together with its recharge list, membership list and coupon-guide map.
 */
package com.lorvoza.lang.movie.bean

data class PayMethodBean(
    var payMethod: Int,//渠道id
    var labelDesc: String,//渠道的label
    var payMethodImgUrl: String,
    val rechargeList: ArrayList<RechargeConfigBean> = arrayListOf(),
    val membershipList: ArrayList<VipSubscribeBean> = arrayListOf(),
    val payAmountSettingButtonExpandVO: PayAmountSettingButtonExpandVO?,
    val couponGuideMap: Map<Long, VipSubscribeBean>?,
) {
    fun isThirdPay(): Boolean {
        // Channel ids above 1, such as 2, return true, while ids of 1 or below return false.
        return payMethod > 1
    }
}
