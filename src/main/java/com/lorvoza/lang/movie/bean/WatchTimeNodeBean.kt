/*
 * Immutable values for one watch-time node. Only the status code decides whether the node counts
 * as claimed.
 */
package com.lorvoza.lang.movie.bean

data class WatchTimeNodeBean(
    val durationSecond: Int,
    val increaseCoin: Float,
    val awardAmount: Int,
    val extraReward: Int,
    val status: Int,
) {
    /**
     * 是否已领取
     */
    fun isClaimed(): Boolean {
        // Only status 2 counts as claimed; any other code returns false.
        return this.status == 2
    }

    override fun toString(): String {
        return "WatchTimeNodeBean(durationSecond=$durationSecond, increaseCoin=$increaseCoin, awardAmount=$awardAmount, extraReward=$extraReward, status=$status)"
    }
}
