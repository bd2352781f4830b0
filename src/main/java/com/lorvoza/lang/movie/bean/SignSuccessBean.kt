/*
 * Holds a sign-in result: coin, coupon and step counts, an optional extra award and an activity
 * code.
 */
package com.lorvoza.lang.movie.bean

data class SignSuccessBean(
    val kcoinCount: Int? = 0,
    val couponTotalCount: Int? = 0,
    val stepReward: Int? = 0,
    val extraAwardVO: SignExtraBean?,
    val activityCode: String
) {
    private var extraAdCoins = 0
    /**
     * Returns extraAwardVO's extraReward, or 0 when either is null.
     */
    fun getExtraAdCoins(): Int {
        return extraAwardVO?.extraReward ?: 0
    }

    fun setExtraAdCoins(extraAdCoins: Int) {
        this.extraAdCoins = extraAdCoins
    }
}
