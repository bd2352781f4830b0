/*
 * Holds a watched-video count and a nullable list of received points that defaults to empty.
 */
package com.lorvoza.lang.movie.bean

data class DailyWatchVideoTaskBean(var watchVideoNum: Int, var hasReceivedPoints: List<Int>? = emptyList()) {


}
