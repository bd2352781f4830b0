package com.lorvoza.lang.movie.bean

/** The app config's switches: history_status 1 shows the watch history strip on the Mine tab. */
data class GlobalConfigBean(
    val history_status: Int = 0,
)
