/*
 * Pairs an optional recharge option with a subscription list that starts empty.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

data class RechargeHeaderBean(
    var rechargeConfigBean: RechargeConfigBean? = null,
    var vipSubscribeList: ArrayList<VipSubscribeBean> = arrayListOf(),
)
