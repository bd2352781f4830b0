package com.lorvoza.lang.movie.bean

data class RechargeHistoryEntity(
    val createTime: Long,//时间
    val id: Long,//订单ID
    val title: String,//兑换币数
    val dollarOffset: String,//金额
    val type: Int,// 0：购币: 1:订阅
) {
    val isVip: Boolean
        get() = true

    /**
     * Only type 0 counts as a coin purchase; any other value does not.
     */
    val isCoin: Boolean
        get() = type == 0
}
