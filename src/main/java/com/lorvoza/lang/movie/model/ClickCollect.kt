/*
 * Sends the params map unchanged to the movie API's getCollectCompilations call and returns that
 * response.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse

suspend fun clickCollect(params: HashMap<String, Any>): BaseResponse<Any> {
    return MovieApiProvider.getMovieApi().getCollectCompilations(params)
}
