/*
 * A plain class, not a data class, so instances compare by identity.
 */
package com.lorvoza.lang.movie.bean

class SelectPlayTabBean(
    var tab: String,
    var startPosition: Int,
    var isPlaying: Boolean = false//是否正在播放
)
