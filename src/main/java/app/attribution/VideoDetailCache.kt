/*
 * Holds video details in a map that is filled once, on first access to the object, from JSON
 * stored in MMKV. Blank storage leaves the map empty.
 */
package app.attribution

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lorvoza.lang.utils.stroage.MmkvUtil

object VideoDetailCache {

    var videoDetails = mutableMapOf<Any?, Any?>()

    init {
        val str = MmkvUtil.getString("KEY_VIDEO_DETAIL_DATA", "")
        if (!str.isNullOrBlank()) {
            videoDetails =
                GsonUtils.fromJson(str, object : TypeToken<MutableMap<Any?, Any?>>() {}.type)
        }
    }
}
