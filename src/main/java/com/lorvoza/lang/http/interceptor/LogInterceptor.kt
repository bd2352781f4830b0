/*
 * An interceptor carrying logging settings whose intercept passes the request on unchanged. Its
 * private helpers build a curl command line from a request, listing the method first, then
 * headers, then the body, then the URL.
 */
package com.lorvoza.lang.http.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

class LogInterceptor(
    private val devTag: String = "Network",
    private val logHeaders: Boolean = true,
    private val logBody: Boolean = true,
    private val filterUrls: List<String> = listOf("product_action_event")
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * A request with method POST, one header and body {} yields: curl -v -X POST -H "A: b" -d '{}'
     * "url".
     */
    private fun buildCurlCommand(request: Request): String {
        val sb = StringBuilder("curl -v")

        // HTTP method
        sb.append(" -X ${request.method}")

        // Headers
        request.headers.forEach {
            sb.append(" -H \"${it.first}: ${it.second}\"")
        }

        // Body
        requestBodyToString(request.body)?.takeIf { it.isNotEmpty() }?.let {
            // The body is wrapped in single quotes and only added when it is non-empty.
            sb.append(" -d '$it'")
        }

        // URL
        sb.append(" \"${request.url}\"")

        return sb.toString()
    }

    /**
     * Returns null for a missing body or when writing it fails, so the curl command then omits -d.
     */
    private fun requestBodyToString(body: RequestBody?): String? {
        if (body == null) return null
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            null
        }
    }
}
