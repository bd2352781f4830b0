package com.lorvoza.lang.movie.bean

/**
 * The user's coins: bought (recharge) and given (bonus). The two amounts are updated after each
 * wallet request; the total is their sum.
 */
data class WalletBean(
    var bonusAmount: Int? = 0,
    var rechargeAmount: Int? = 0
) {
    val totalCoins: Int
        get() = (bonusAmount ?: 0) + (rechargeAmount ?: 0)
}
