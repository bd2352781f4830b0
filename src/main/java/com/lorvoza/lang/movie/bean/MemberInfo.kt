package com.lorvoza.lang.movie.bean

/**
 * One membership of the user: a time VIP (continuousTime WEEK, MONTH, QUARTER or YEAR) or a coin
 * subscription (isQBVip) with its coins, bonus and daily check-in counts.
 */
data class MemberInfo(
    val packageId: Long = 0,
    val payType: Int = 0,
    val isQBVip: Boolean = false,
    val continuousTime: String? = null,
    val expirationTime: Long = 0,
    val isCanceled: Boolean = false,
    val coinsNum: Int = 0,
    val presentRate: Int = 0,
    val bonusNum: Int = 0,
    val signNum: Int = 0,
    val totalSignNum: Int = 0,
    val couponTotalNum: Int = 0
)
