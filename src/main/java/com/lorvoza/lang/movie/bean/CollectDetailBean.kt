/*
 * Holds one episode entry's display and playback state; only title and lockInfoDTO lack defaults,
 * so every construction must pass both.
 */
package com.lorvoza.lang.movie.bean

class CollectDetailBean(
    val id: Int = 0,
    val videoFakeId: String? = "",
    val title: String,
    var isPlaying: Boolean = false,
    var videoUrl: String? = null,
    var coverImgUrl: String? = "",
    var videoId: Int? = 0,
    var compilationsId: Int? = 0,
    var episodicDramaLikeTimes: Int = 0,
    var hasLiked: Boolean = false,
    var lockInfoDTO: VideoLock?,
    var startTime: Int = 0,
    val sequence: Int = 0
)
