package router

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.lorvoza.lang.router.ext.navigationTo as routeTo
import com.tencent.mmkv.MMKV

/**
 * Page routing (ARouter paths) and the app's key-value store (MMKV), under the names the callers
 * use. Store calls take the value first and the key second.
 */
object Router {

    /** The default MMKV store; MMKV is initialized when the app starts. */
    @JvmStatic
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    @JvmStatic
    fun navigate(path: String) {
        routeTo(path)
    }

    /**
     * Opens [path]; [extras] puts the page's arguments on the postcard. [defaults] is the mask of
     * the arguments left at their defaults.
     */
    @JvmStatic
    fun navigate(path: String, extras: ((Postcard) -> Unit)?, defaults: Int) {
        routeTo(path, params = extras)
    }

    @JvmStatic
    fun navigate(path: String, extras: ((Postcard) -> Unit)?) {
        routeTo(path, params = extras)
    }

    @JvmStatic
    fun navigateWithExtras(path: String, extras: ((Postcard) -> Unit)?, defaults: Int) {
        navigate(path, extras, defaults)
    }

    @JvmStatic
    fun navigateWith(path: String, extras: ((Postcard) -> Unit)?, defaults: Int) {
        navigate(path, extras, defaults)
    }

    /** Opens [path]; [block] puts the page's arguments on the postcard. */
    @JvmStatic
    fun navigationTo(path: String, block: ((Postcard) -> Unit)? = null) {
        navigate(path, block)
    }

    /** Opens [path] from [context]. */
    @JvmStatic
    fun navigate(context: Context, path: String, extras: ((Postcard) -> Unit)?, defaults: Int) {
        context.routeTo(path, params = extras)
    }

    /** Stores [value] under [key]; Int, Long, Float, Double, Boolean, String and ByteArray. */
    @JvmStatic
    fun put(value: Any?, key: String) {
        when (value) {
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
        }
    }

    @JvmStatic
    fun save(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun saveValue(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun putValue(value: Any?, key: String) = put(value, key)

    @JvmStatic
    fun saveString(value: String, key: String) = put(value, key)

    @JvmStatic
    fun putString(value: String, key: String) = put(value, key)

    @JvmStatic
    fun saveInt(value: Int, key: String) = put(value, key)

    @JvmStatic
    fun putInt(value: Int, key: String) = put(value, key)
}
