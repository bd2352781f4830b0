/*
 * Holds one episode's IDs, sequence, video URL, like state, like count and highlight flag.
 */
package com.lorvoza.lang.movie.bean

data class FindVideo(
    var videoId: Long = 0,
    var episodicDramaId: Long = 0,
    val sequence:Int = 0,
    var hasLiked: Boolean = false,
    var videoUrl: String? = null,
    var episodicDramaLikeTimes: Int = 0,
    var playHighlight: Boolean? = false //当前的这集视频是否播放高亮
) {
    /**
     * Same value as episodicDramaId, which FindMovieBean.episodeId reads when findVideo is set.
     */
    val episodeId: Long
        get() = episodicDramaId
}
