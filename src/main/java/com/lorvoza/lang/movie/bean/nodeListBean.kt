/*
 * Pairs a fixed amount with an award amount that can be reassigned.
 */
package com.lorvoza.lang.movie.bean

data class nodeListBean(
    val amount: Int,
    var awardAmount: Int
)
