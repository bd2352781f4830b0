package com.lorvoza.lang.movie.bean

/**
 * A floating window (home page) or opening splash: its image, the deep link it opens, and the time
 * window (epoch milliseconds) in which it is shown.
 */
data class HomeFloatingBean(
    val id: Long = 0,
    val imageUrl: String? = null,
    val jumpUrl: String? = null,
    val startTime: Long = 0,
    val endTime: Long = 0
)
