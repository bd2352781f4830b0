/*
 * Requests the next recommendation by wrapping the fake id in a one-entry map keyed
 * compilationsFakeId for the movie API's getNextRecommended.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.MoviesBean

suspend fun getNextRecommend(compilationsFakeId: String): BaseResponse<MoviesBean> {
    return MovieApiProvider.getMovieApi().getNextRecommended(
        mapOf("compilationsFakeId" to compilationsFakeId)
    )
}
