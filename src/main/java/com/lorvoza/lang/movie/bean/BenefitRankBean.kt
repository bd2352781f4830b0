/*
 * One ranking entry that pairs a user id, a friend count and reward text.
 */
package com.lorvoza.lang.movie.bean

data class BenefitRankBean(
    val rank: Int,//排名
    val productUserId: Int,
    val friendsCount: Int,
    val reward: String,
)
