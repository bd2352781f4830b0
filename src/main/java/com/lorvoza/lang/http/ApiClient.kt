/*
 * Creates a Retrofit service of the given interface type for one host.
 */
package com.lorvoza.lang.http

class ApiClient {
    companion object {
        fun <T> create(apiHost: String, serviceClazz: Class<T>): T {
            return HttpClient.createRetrofit(apiHost).create(serviceClazz)
        }
    }
}
