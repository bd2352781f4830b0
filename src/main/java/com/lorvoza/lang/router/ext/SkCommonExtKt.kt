/*
 * Helpers for passing typed extras and opening pages, mostly through ARouter. Bundle.extra and
 * Postcard.extraOf check each value's runtime type and map it to the matching typed put. The
 * navigate functions build a Postcard from a path or Uri and let the caller's params block add
 * extras. They then navigate, optionally reporting a lost route through a callback, while
 * Context.start opens an activity with a plain Intent.
 */
package com.lorvoza.lang.router.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * 介绍：Bundle扩展
 */
fun Bundle.extra(vararg pairs: Pair<String, Any?>) {
    // Branch order decides the put: a String lands in putCharSequence, a Bundle is matched before
    // Parcelable, and Serializable comes last. A null, or a value matching no branch, is skipped
    // without error.
    pairs.forEach {
        when (val v = it.second) {
            is Boolean -> putBoolean(it.first, v)
            is Byte -> putByte(it.first, v)
            is Char -> putChar(it.first, v)
            is Double -> putDouble(it.first, v)
            is Float -> putFloat(it.first, v)
            is Int -> putInt(it.first, v)
            is Long -> putLong(it.first, v)
            is Short -> putShort(it.first, v)
            is Bundle -> putBundle(it.first, v)
            is CharSequence -> putCharSequence(it.first, v)
            is Parcelable -> putParcelable(it.first, v)
            is ByteArray -> putByteArray(it.first, v)
            is CharArray -> putCharArray(it.first, v)
            is FloatArray -> putFloatArray(it.first, v)
            is ShortArray -> putShortArray(it.first, v)
            is Array<*> -> {
                // Only Parcelable or CharSequence component types are stored, e.g. Array<String>
                // counts as CharSequence; any other array is dropped.
                when {
                    v.isArrayOf<Parcelable>() -> putParcelableArray(it.first, v as Array<Parcelable>)
                    v.isArrayOf<CharSequence>() -> putCharSequenceArray(it.first, v as Array<CharSequence?>)
                }
            }
            is ArrayList<*> -> {
                // 列表没有组件类型，按第一个非空元素判断元素类型
                val genericType = v.firstOrNull { element -> element != null }?.javaClass ?: Any::class.java
                // String is tested before CharSequence so string lists get the string put. An
                // empty or all-null list yields Any, and a list of, say, Int matches nothing; both
                // are dropped instead of falling through to Serializable.
                when {
                    Parcelable::class.java.isAssignableFrom(genericType) -> putParcelableArrayList(it.first, v as ArrayList<Parcelable>)
                    String::class.java.isAssignableFrom(genericType) -> putStringArrayList(it.first, v as ArrayList<String>)
                    CharSequence::class.java.isAssignableFrom(genericType) -> putCharSequenceArrayList(it.first, v as ArrayList<CharSequence>)
                }
            }
            is Serializable -> {
                putSerializable(it.first, v)
            }
        }
    }
}

/**
 * 介绍：Postcard扩展
 */
fun Postcard.extraOf(vararg pairs: Pair<String, Any?>) {
    // Uses the same type mapping as Bundle.extra, applied to a Postcard, except that non-null
    // values matching no branch are passed on through withObject.
    pairs.forEach {
        when (val v = it.second) {
            is Boolean -> withBoolean(it.first, v)
            is Byte -> withByte(it.first, v)
            is Char -> withChar(it.first, v)
            is Double -> withDouble(it.first, v)
            is Float -> withFloat(it.first, v)
            is Int -> withInt(it.first, v)
            is Long -> withLong(it.first, v)
            is Short -> withShort(it.first, v)
            is Bundle -> withBundle(it.first, v)
            is CharSequence -> withCharSequence(it.first, v)
            is Parcelable -> withParcelable(it.first, v)
            is ByteArray -> withByteArray(it.first, v)
            is CharArray -> withCharArray(it.first, v)
            is FloatArray -> withFloatArray(it.first, v)
            is ShortArray -> withShortArray(it.first, v)
            is Array<*> -> {
                when {
                    v.isArrayOf<Parcelable>() -> withParcelableArray(it.first, v as Array<Parcelable>)
                    v.isArrayOf<CharSequence>() -> withCharSequenceArray(it.first, v as Array<CharSequence>)
                }
            }
            is ArrayList<*> -> {
                // 列表没有组件类型，按第一个非空元素判断元素类型
                val genericType = v.firstOrNull { element -> element != null }?.javaClass ?: Any::class.java
                when {
                    Parcelable::class.java.isAssignableFrom(genericType) -> withParcelableArrayList(it.first, v as ArrayList<Parcelable>)
                    String::class.java.isAssignableFrom(genericType) -> withStringArrayList(it.first, v as ArrayList<String>)
                    CharSequence::class.java.isAssignableFrom(genericType) -> withCharSequenceArrayList(it.first, v as ArrayList<CharSequence>)
                }
            }
            is Serializable -> {
                withSerializable(it.first, v)
            }
            else->{
                if (v == null) {
                } else {
                    withObject(it.first, v)
                }
            }
        }
    }
}

/**
 * 介绍：线程不安全懒加载
 */
fun <T> lazyOnNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * 介绍：线程安全懒加载
 */
fun <T> lazyOnSync(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/**
 * 介绍：使用Uri跳转页面
 * @param uri   请求url
 * @param onLost 迷失回调
 * @param params 请求参数
 */
inline fun navigateUri(uri: Uri?, noinline onLost: (() -> Unit)? = null, noinline params: (Postcard.() -> Unit)? = null) {
    val postcard = ARouter.getInstance().build(uri)
    params?.invoke(postcard)
    // With onLost given, navigation uses a callback that handles only the lost event; otherwise it
    // navigates without one.
    if (onLost != null) {
        postcard.navigation(null, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
                onLost.invoke()
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }
        })
    } else postcard.navigation()
}

inline fun Context.navigation(path: String, bundle: Bundle? = null) {
    this.navigationTo(path, params = { this.with(bundle) })
}

/**
 * Int.MIN_VALUE means no request code. A result-returning start happens only when the receiver is
 * an Activity and a code is given, and it returns null. Otherwise the value of navigation(this) is
 * returned, and a null url returns null at once.
 */
fun Context.navigationTo(url: String?, requestCode: Int = Int.MIN_VALUE, greenChannel: Boolean = false, params: (Postcard.() -> Unit)? = null): Any? {
    if (url == null) return null
    val postcard: Postcard = preRouteBuild(url)
    // The green channel skips ARouter interceptors; params run after it and before navigation, so
    // extras are in place.
    if (greenChannel) postcard.greenChannel()
    params?.invoke(postcard)
    if (this is Activity && requestCode != Int.MIN_VALUE) {
        postcard.navigation(this, requestCode)
        return null
    }
    return postcard.navigation(this)
}

/**
 * Single place where path strings become postcards for both navigationTo functions.
 */
fun preRouteBuild(url: String): Postcard = ARouter.getInstance().build(url)

/**
 * 介绍：activity之间跳转
 */
inline fun <reified T> Context.start(noinline params: (Intent.() -> Unit)? = null) {
    // The params block can add extras or flags before the activity starts.
    val intent = Intent(this, T::class.java)
    params?.invoke(intent)
    startActivity(intent)
}

/**
 * 介绍：全局使用
 * @param path   请求url
 * @param bundle bundle参数
 */
inline fun navigation(path: String, bundle: Bundle? = null) {
    // There is no receiver here, so this calls the top-level navigationTo, not the Context one.
    navigationTo(path, params = { this.with(bundle) })
}

/**
 * 介绍：使用url跳转页面
 * @param url     请求url
 * @param greenChannel 绿色通道标识
 * @param onLost 迷失回调
 * @param params 请求参数
 */
fun navigationTo(url: String?, greenChannel: Boolean = false, onLost: (() -> Unit)? = null, params: (Postcard.() -> Unit)? = null) {
    // Has no context or request code, so it cannot start for result and returns nothing.
    if (url == null) return
    val postcard: Postcard = preRouteBuild(url)
    if (greenChannel) postcard.greenChannel()
    params?.invoke(postcard)
    if (onLost != null) {
        postcard.navigation(null, object : NavigationCallback {
            override fun onFound(postcard: Postcard?) {
            }

            override fun onLost(postcard: Postcard?) {
                onLost.invoke()
            }

            override fun onArrival(postcard: Postcard?) {
            }

            override fun onInterrupt(postcard: Postcard?) {
            }
        })
    } else postcard.navigation()
}
