package com.lorvoza.lang.http.interceptor

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    companion object {
        var headers: (() -> Headers)? = null
    }

    // Replaces the request's headers with the supplied ones, or with none if no supplier is set.
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // The supplier runs on every request, so headers reflect its current values; headers
        // already on the request are dropped.
        val headers = Companion.headers?.invoke()

        requestBuilder.headers(
            headers = headers ?: Headers.Builder().build()
        )

        return chain.proceed(requestBuilder.build())
    }
}
