/*
 * Pairs a product ID string with an integer payUse value.
 */
package com.lorvoza.lang.movie.bean

data class GoogleInappAndSubscribeBean(
    val productId: String,
    val payUse: Int
)
