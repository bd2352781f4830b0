/*
 * Returns the movie API's getUserCompilation response for the fakeId, unchanged.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.MoviesBean

suspend fun getVideoCollect(fakeId: String): BaseResponse<MoviesBean> =
    MovieApiProvider.getMovieApi().getUserCompilation(fakeId)
