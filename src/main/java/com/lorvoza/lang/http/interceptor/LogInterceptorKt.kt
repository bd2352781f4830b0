/*
 * Indents JSON objects or arrays by two spaces, trims other text, and returns the receiver
 * unchanged on parse failure.
 */
@file:JvmName("LogInterceptorKt")

package com.lorvoza.lang.http.interceptor

import org.json.JSONArray
import org.json.JSONObject

fun String.prettyJson(): String {
    return try {
        when {
            trim().startsWith("{") -> JSONObject(trim()).toString(2)
            trim().startsWith("[") -> JSONArray(trim()).toString(2)
            else -> trim()
        }
    } catch (e: Exception) {
        this
    }
}
