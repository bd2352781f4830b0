package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.HttpClient
import com.lorvoza.lang.movie.BuildConfig
import retrofit2.Retrofit

/** Base URLs are host roots: nothing is added between the host and the services' paths. */
const val API_VERSION = ""
const val GATEWAY_VERSION = ""

/** The app's main API host. */
fun getBaseUrl(): String = BuildConfig.apiHost

/** The host that takes the app's reports (analytics events and error reports). */
fun getBaseUrlAccount(): String = BuildConfig.reportHost

/**
 * Retrofit for one base URL, on the shared OkHttp client of [HttpClient].
 */
object MRetrofit {
    fun create(baseUrl: String): Retrofit = HttpClient.createRetrofit(baseUrl)
}
