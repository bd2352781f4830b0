/*
 * Daily ad task carrying a single read-only receiveTimes count.
 */
package com.lorvoza.lang.movie.bean

data class DailyWatchAdBean(
    val receiveTimes: Int
)
