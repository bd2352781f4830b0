/*
 * Forwards the params map as is to the movie API's like call and returns its response.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun clickLike(params: HashMap<String, Any>): BaseResponse<Any> {
    return MovieApiProvider.getMovieApi().like(params)
}
