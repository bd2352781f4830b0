/*
 * Passes the params map unchanged to the movie API's cancelCollect and returns its response.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun cancelCollect(params: HashMap<String, Any>): BaseResponse<Any> {
    return MovieApiProvider.getMovieApi().cancelCollect(params)
}
