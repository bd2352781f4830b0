package com.lorvoza.lang.movie.bean

/**
 * One day of the sign-in week: the coins it gives, whether it is today and whether it is signed.
 */
data class LatestRewardsBean(
    val showRewardAmount: Int? = 0,
    val stepReward: Int? = 0,
    val extraReward: Int? = 0,
    val isToday: Boolean? = false,
    val isSignIn: Boolean? = false
)
