/*
 * Declares a method-less service interface with one lazily created shared instance.
 */
package com.lorvoza.lang.movie.api

interface BladeApi {

    companion object {
        private val api by lazy { BladeFactory.createBladeApi() }
        fun create(): BladeApi = api
    }
}
