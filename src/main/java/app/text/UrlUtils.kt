package app.text

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object UrlUtils {
    @JvmField
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(String::class.java, StringAdapter())
        .create()
    
    @JvmStatic
    fun stripQuery(url: String): String {
        val index = url.indexOf('?')
        return if (index != -1) {
            // Cuts at the first '?', so "a/b?x=1#f" becomes "a/b".
            url.substring(0, index)
        } else {
            url
        }
    }
    
    @JvmStatic
    fun Any.toJson(): String {
        // A new default Gson is used here, not [gson], so StringAdapter does not apply.
        return Gson().toJson(this)
    }

    /** The JSON of [value], as [toJson] gives it; callers outside an extension scope use this form. */
    @JvmStatic
    fun toJson2(value: Any?): String = Gson().toJson(value)
}
