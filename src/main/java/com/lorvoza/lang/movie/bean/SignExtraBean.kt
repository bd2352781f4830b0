package com.lorvoza.lang.movie.bean

/**
 * All fields nullable; SignSuccessBean reads a null extraReward as zero coins.
 */
data class SignExtraBean(
    val existExtraReward: Boolean?, // 是否有额外的奖励
    val receiveRecordId: Int?, // 领取签到的唯一标识
    val extraReward: Int? //额外奖励 金币数量
)
