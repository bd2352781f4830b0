/*
 * Pairs a payment order id with its payment URL, both read-only.
 */
package com.lorvoza.lang.movie.bean

data class ThirdPayPreOrderBean(
    val payOrderId:String,
    val payUrl:String
)
