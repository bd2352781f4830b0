/*
 * Holds a push message's jump type, jump value and URL, and prints them field by field.
 */
package com.lorvoza.lang.movie.base

data class FcmCustomData(
    val jumpType: Int,
    val jumpValue: String?,
    val jumpUrl: String?
) {
    override fun toString(): String {
        return "FcmCustomData(jumpType=$jumpType, jumpValue=$jumpValue, jumpUrl=$jumpUrl)"
    }
}
