/*
 * Serialises values to JSON with Gson and wraps the text as an application/json request body, used
 * as VersionParams.
 */
package com.lorvoza.lang.http

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import java.util.HashMap

/**
 *  @description : 通用参数整合
 */
internal fun Any.toVersionParams(): VersionParams {
    return Gson().toJson(this).toRequestBody("application/json".toMediaTypeOrNull())
}

internal fun Map<Any, Any>.toVersionParams(): VersionParams {
    // Copying the map gives the same JSON as serialising the original map.
    val localHashMap = this.toMutableMap()

    return Gson().toJson(localHashMap)
        .toRequestBody("application/json".toMediaTypeOrNull())
}

internal fun toEmptyVersionParams(): VersionParams {
    // An empty map serialises to {}, which gives a valid body for calls that need no parameters.
    return Gson().toJson(HashMap<Any, Any>())
        .toRequestBody("application/json".toMediaTypeOrNull())
}
