/*
 * Uploads a push token to the message API with a fixed client id and the current app language.
 */
package com.lorvoza.lang.movie.model

import api.MessageApiHolder
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.http.toVersionParams

suspend fun savePushToken(str: String) {
    val linkedHashMap = hashMapOf<String, Any?>()
    linkedHashMap["registerToken"] = str
    linkedHashMap["clientId"] = "1051"
    linkedHashMap["language"] = AppConfig.language
    // Errors are printed and swallowed, so callers never learn that an upload failed.
    try {
        MessageApiHolder.getApi().uploadFcmToken(linkedHashMap.toVersionParams())
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
