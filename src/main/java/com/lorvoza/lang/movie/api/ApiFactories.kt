/*
 * Builds one Retrofit service per backend area through ApiClient.create, each on its own
 * BuildConfig host; every call asks ApiClient.create again.
 */
package com.lorvoza.lang.movie.api

import com.lorvoza.lang.http.ApiClient
import com.lorvoza.lang.movie.BuildConfig

/** Each service on the host of its area (BuildConfig); the services' paths carry their prefixes. */
object HomeFactory {
    fun createSearchApi(): HomeApi = ApiClient.create(BuildConfig.apiHost, HomeApi::class.java)
}

object MineFactory {
    fun createSearchApi(): MineApi = ApiClient.create(BuildConfig.wealHost, MineApi::class.java)
}

object CooperationFactory {
    fun createSearchApi(): CooperationApi = ApiClient.create(BuildConfig.cooperationHost, CooperationApi::class.java)
}

object PushFactory {
    fun createSearchApi(): PushApi = ApiClient.create(BuildConfig.pushHost, PushApi::class.java)
}

object BladeFactory {
    /**
     * Unlike the other factories, whose method is createSearchApi whatever service it returns,
     * this one names its method createBladeApi.
     */
    fun createBladeApi(): BladeApi = ApiClient.create(BuildConfig.bladeHost, BladeApi::class.java)
}
