/*
 * Requests play info as a VideoLock, converting the caller's parameters with toVersionParams
 * before the movie API call.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.VideoLock

suspend fun fetchVideoLock(params: HashMap<Any, Any>): BaseResponse<VideoLock> {
    return MovieApiProvider.getMovieApi().getPlayInfo(params.toVersionParams())
}
