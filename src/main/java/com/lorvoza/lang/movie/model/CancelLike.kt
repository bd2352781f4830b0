/*
 * Forwards the params map as is to the movie API's cancelLike, returning its response.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun cancelLike(params: HashMap<String, Any>): BaseResponse<Any> {
    return MovieApiProvider.getMovieApi().cancelLike(params)
}
