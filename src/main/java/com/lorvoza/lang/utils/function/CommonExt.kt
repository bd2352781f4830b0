/*
 * Shared helpers for Gson JSON conversion, screen size, the current time, URL trimming and View
 * visibility. gDefault maps JSON null strings to empty ones through StringTypeAdapter and backs
 * toEntity and toEntityList, while toBean and toJson build a plain Gson on each call.
 */
package com.lorvoza.lang.utils.function

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

val gDefault: Gson =
    GsonBuilder().registerTypeAdapter(String::class.java, StringTypeAdapter()).create()

val screenWidth: Int
    get() {
        return ScreenUtils.getScreenWidth()
    }

val screenHeight: Int
    get() {
        return ScreenUtils.getScreenHeight()
    }

fun nowTime() = System.currentTimeMillis()

/**
 * Keeps only the text before the first '?', so "a/b?x=1" becomes "a/b"; a URL without '?' is
 * returned unchanged.
 */
fun removeQueryString(url: String): String {
    var finalUrl = url

    val index = url.indexOf('?')

    if (index != -1) {
        finalUrl = url.substring(0, index)
    }

    return finalUrl
}

inline fun <reified T> String.toBean() =
    Gson().fromJson<T>(this, object : TypeToken<T>() {}.type)

/**
 * Null or blank input returns null without parsing; T::class.java drops T's generic arguments, so
 * lists go through toEntityList.
 */
inline fun <reified T> String?.toEntity(): T? {
    return if (this.isNullOrBlank()) {
        null
    } else {
        gDefault.fromJson<T>(this, T::class.java)
    }
}

inline fun <reified T> String?.toEntityList(): List<T>? {
    return if (this.isNullOrBlank()) {
        null
    } else
        gDefault.fromJson<List<T>>(this, ParameterizedListTypeImpl(T::class.java))
}


fun Any.toJson() = Gson().toJson(this)

/**
 * visibleDo runs only when the view is shown, before the visibility changes; goneMode lets a
 * caller hide the view with INVISIBLE instead.
 */
fun <T : View> T.visibleOrGone(
    visible: Boolean,
    goneMode: Int = View.GONE,
    visibleDo: ((T) -> Unit)
) {
    val mode = if (visible) {
        visibleDo.invoke(this)
        View.VISIBLE
    } else goneMode

    this.visibility = mode
}


fun <T : View> T.visibleOrInVisible(visible: Boolean) {
    val mode = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }

    this.visibility = mode
}

fun <T : View> T.visibleOrGone(visible: Boolean) {
    val mode = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }

    this.visibility = mode
}
