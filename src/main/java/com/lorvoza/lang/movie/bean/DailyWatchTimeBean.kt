/*
 * Watch-time progress; hasReceivedPoints is nullable, defaulting to an empty list.
 */
package com.lorvoza.lang.movie.bean

data class DailyWatchTimeBean(
    var watchVideoTime: Int,
    var hasReceivedPoints: List<Int>? = emptyList(),
)
