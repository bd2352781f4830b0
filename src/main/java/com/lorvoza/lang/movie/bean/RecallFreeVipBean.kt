/*
 * Carries a free membership grant as an amount and an integer unit code.
 */
package com.lorvoza.lang.movie.bean

data class RecallFreeVipBean(val membershipValue: Int, val membershipUnit: Int)
