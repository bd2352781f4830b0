/*
 * Issues the same versioned play-info request as fetchVideoLock and returns the movie API's
 * response directly.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.VideoLock

suspend fun preloadNextVideo(params1: HashMap<Any, Any>): BaseResponse<VideoLock> {
    return MovieApiProvider.getMovieApi().getPlayInfo(params1.toVersionParams())
}
