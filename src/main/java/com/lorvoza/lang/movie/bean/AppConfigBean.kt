/*
 * Wraps a config ID and its JSON text, from which the icon launcher section is read.
 */
package com.lorvoza.lang.movie.bean

import com.blankj.utilcode.util.GsonUtils
import org.json.JSONObject

data class AppConfigBean(
    val id: Int,
    val configContent: String
) {
    val iconReplaceConfigBean: IconReplaceConfigBean?
        get() {
            return try {
                val jsonObject = JSONObject(configContent)
                // A missing key gives the text "null"; malformed JSON throws and is turned into
                // null below.
                val json = jsonObject.optJSONObject("icon_launcher").toString()
                GsonUtils.fromJson(json, IconReplaceConfigBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
}
