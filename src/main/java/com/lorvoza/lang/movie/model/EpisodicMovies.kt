/*
 * Fetches the CollectDetailBean list for a fakeId through the movie API's getEpisodicMovies, with
 * no extra processing.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.CollectDetailBean

suspend fun episodicMovies(fakeId: String): BaseResponse<List<CollectDetailBean>> {
    return MovieApiProvider.getMovieApi().getEpisodicMovies(fakeId)
}
