package network

import okhttp3.Headers

/** The common request parameters, sent as HTTP headers. */
typealias RequestParams = Headers

/** Builds the common request parameters; a parameter put twice keeps its last value. */
class ParamsBuilder {

    private val headers = Headers.Builder()

    fun put(name: String, value: String?) {
        headers.set(name, value ?: "")
    }

    fun build(): RequestParams = headers.build()
}
