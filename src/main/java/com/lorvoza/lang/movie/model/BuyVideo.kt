/*
 * Sends both ids unchanged to the movie API's buyEpisode and returns its response; callers must be
 * in a coroutine.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun buyVideo(episodicDramaId: Int, lockId: Int): BaseResponse<String> {
    return MovieApiProvider.getMovieApi().buyEpisode(episodicDramaId, lockId)
}
