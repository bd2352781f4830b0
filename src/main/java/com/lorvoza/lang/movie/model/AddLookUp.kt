/*
 * Forwards caller-built string parameters unchanged to the movie API's compilations call and
 * returns its response.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun addLookUp(params: HashMap<String, String>): BaseResponse<Any> {
    return MovieApiProvider.getMovieApi().getCompilationsWithUp(params)
}
