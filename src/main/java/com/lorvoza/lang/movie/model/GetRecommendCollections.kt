/*
 * Fetches FindMovieBean items through the movie API's getExitPlaybackRecommendations, sending the
 * numeric id as the single map entry compilationsId.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.FindMovieBean

suspend fun getRecommendCollections(compilationsId: Long): BaseResponse<List<FindMovieBean>> {
    return MovieApiProvider.getMovieApi().getExitPlaybackRecommendations(
        mapOf("compilationsId" to compilationsId)
    )
}
