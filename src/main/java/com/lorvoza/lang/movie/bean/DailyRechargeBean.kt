/*
 * Counts for the daily recharge task; only receiveTimes is mutable.
 */
package com.lorvoza.lang.movie.bean

data class DailyRechargeBean(
    var receiveTimes: Int,
    // 每日充值任务执行次数
    val rechargeTimes: Int,
)
