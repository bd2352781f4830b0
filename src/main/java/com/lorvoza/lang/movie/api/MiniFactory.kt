/*
 * Builds the MiniApi service on BuildConfig.miniHost through ApiClient.
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.ApiClient
import com.lorvoza.lang.movie.BuildConfig

object MiniFactory {
    fun createSearchApi(): MiniApi = ApiClient.create(BuildConfig.miniHost, MiniApi::class.java)
}
