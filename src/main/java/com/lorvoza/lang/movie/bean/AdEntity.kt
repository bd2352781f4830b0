/*
 * Describes one ad unit whose jsonConfig text is parsed on demand, either as one JsonConfig or as
 * a list of native entries. Each getter parses the text again on every access, so getTime may
 * parse it twice.
 */
package com.lorvoza.lang.movie.bean

import app.text.ListType
import app.text.UrlUtils
import androidx.annotation.Keep
import com.blankj.utilcode.util.GsonUtils

typealias AdEntityList = List<AdEntity>
@Keep
data class AdEntity(
    val adUnitCode: String = "",//广告位编号
    val adStatus: Int = 0,
    val adType: Int = 0,
    val adUnitName: String = "",
    val adUnitIdentifier: String = "",
    val advertisementType: String = "",
    val jsonConfig: String = "",
) {

    val config: JsonConfig?
        get() {
            return GsonUtils.fromJson(jsonConfig, JsonConfig::class.java)
        }
    val nativeConfigList: NativeConfigList?
        get() {
            // Blank text gives null, which makes getTime fall back to 60.
            if (jsonConfig.isNullOrBlank()) return null
            return UrlUtils.gson.fromJson(jsonConfig, ListType(NativeConfig::class.java))
        }

    // Interval of the first entry whose end position lies past the index, else of the last entry, else 60
    fun getTime(index: Int): Int {
        // Entries are checked in list order, so with end positions 5 and 10, index 7 returns the
        // second entry's interval.
        nativeConfigList?.forEach {
            if (index < it.endPosition) {
                return it.displayInterval
            }
        }
        return nativeConfigList?.lastOrNull()?.displayInterval ?: 60
    }
}
