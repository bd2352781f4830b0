package com.lorvoza.lang.http.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every request at the host named by the system property `backend.url` (a host root such as
 * `http://127.0.0.1:8090/`), keeping the path and query. Without it a request keeps the host of its
 * service's base URL.
 */
class UrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val backend = System.getProperty("backend.url")?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(backend.scheme)
            .host(backend.host)
            .port(backend.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
