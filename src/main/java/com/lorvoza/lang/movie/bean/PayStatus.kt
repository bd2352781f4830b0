/*
 * Payment outcome for one order; the success flag and payment method can change after creation.
 */
package com.lorvoza.lang.movie.bean

data class PayStatus(
    val orderid: String,
    val goodsid: String,
    var isSuccess: Boolean,
    val productType: String,
    val subscribeMembershipType: String? = null,
    var payMethod: Int
)
