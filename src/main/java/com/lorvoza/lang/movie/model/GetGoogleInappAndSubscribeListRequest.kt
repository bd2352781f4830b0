/*
 * Fetches the product list by casting the Google API holder's current value to GoogleApi, then
 * calling getGoogleProducts.
 */
package com.lorvoza.lang.movie.model

import api.GoogleApi
import api.GoogleApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.GoogleInappAndSubscribeBean

internal suspend fun getGoogleInappAndSubscribeListRequest(): BaseResponse<List<GoogleInappAndSubscribeBean>> = (GoogleApiHolder.api.value as GoogleApi).getGoogleProducts()
