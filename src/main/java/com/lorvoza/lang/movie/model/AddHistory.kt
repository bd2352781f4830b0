/*
 * Posts a watch-history record for one episode to the movie API, keyed by videoId and
 * episodicDramaId.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun addHistory(videoId: Int, episodicDramaId: Int): BaseResponse<Any> {
    val map = mutableMapOf<String, Any>()
    map["videoId"] = videoId
    map["episodicDramaId"] = episodicDramaId
    return MovieApiProvider.getMovieApi().postMovieHistory(map)
}
