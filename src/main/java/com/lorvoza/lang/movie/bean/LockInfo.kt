/*
 * Pairs a non-null lockId with a non-null fruitNum integer value.
 */
package com.lorvoza.lang.movie.bean

data class LockInfo(
    val lockId: Int,
    val fruitNum: Int
)
