package com.bytedance.sdk.component.EO.IlO

import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.widget.RelativeLayout
import com.bytedance.sdk.component.adexpress.dynamic.tV.lEW
import com.bytedance.vcloud.cacheModule.utils.CmLog
import com.facebook.internal.i_2
import com.facebook.q_2
import com.google.android.gms.ads.internal.zzv
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzdx
import com.google.android.gms.internal.ads.zzgxa
import com.google.android.gms.internal.play_billing.zzgr
import com.google.android.recaptcha.internal.zzhh
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.o0_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import app.state.StringBuilderUtils

/**
 * 工具类杂函数
 */
object a_2 {

    /**
     * Int addition wraps on overflow, so a large hash plus the looked-up value can come back
     * negative; b and z below follow the same pattern.
     */
    @JvmStatic
    fun B(codePoint: Int, hash: Int, depth: Int): Int {
        return hash + zzhh.zzy(codePoint) + depth
    }

    /**
     * Only 1 and 2 are mapped; any other method value throws NullPointerException instead of
     * returning a default string.
     */
    @JvmStatic
    fun C(method: Int): String {
        return when (method) {
            1 -> "S256"
            2 -> "PLAIN"
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    fun a(maxResults: Int): Int {
        i_2.n()
        val offset = q_2.i
        return StringBuilderUtils.offsetOf(maxResults) + offset
    }

    @JvmStatic
    fun b(codePoint: Int, hash: Int, depth: Int): Int {
        return hash + zzgxa.zzD(codePoint) + depth
    }

    @JvmStatic
    fun c(url: String?, offset: Int): Int {
        // A null url becomes the text "null", so c(null, 10) returns 14 rather than 10.
        return offset + url.toString().length
    }

    @JvmStatic
    fun d(width: Int, height: Int, verb: Int, anchor: Int): RelativeLayout.LayoutParams {
        return RelativeLayout.LayoutParams(width, height).apply {
            addRule(verb, anchor)
        }
    }

    @JvmStatic
    fun e(replacement: String?): com.bytedance.sdk.openadsdk.cl.MY.IlO {
        return com.bytedance.sdk.openadsdk.cl.MY.IlO().apply {
            MY(replacement)
        }
    }

    @JvmStatic
    fun f(parcel: Parcel): IObjectWrapper {
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        // The parcel is recycled once the binder is read, so the caller must not touch it after
        // this returns.
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun g(tag: Int, intConfigurer: FieldDescriptor.Builder): FieldDescriptor {
        return intConfigurer.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    @JvmStatic
    fun h(initialCapacity1: Int, initialCapacity2: Int, other: String?): String {
        // The Int constructor only sets capacity; initialCapacity1 never appears in the result, so
        // h(16, 7, "x") gives "x7", and a null other gives "null7".
        return StringBuilder(initialCapacity1).append(other).append(initialCapacity2).toString()
    }

    @JvmStatic
    fun i(others: Int, others2: String?): String {
        // A null others2 is appended as "null", so i(12, null) gives "12null".
        return others.toString() + others2
    }

    @JvmStatic
    fun j(initialCapacity: Int, other: String?, others: String?): String {
        return StringBuilder(initialCapacity).append(other).append(others).toString()
    }

    @JvmStatic
    fun k(
        initialCapacity: Int,
        other: String?,
        others: String?,
        others2: String?
    ): String {
        return StringBuilder(initialCapacity).append(other).append(others).append(others2).toString()
    }

    @JvmStatic
    fun l(
        initialCapacity: Int,
        other: String?,
        others: String?,
        others2: String?,
        others3: String?
    ): String {
        return StringBuilder(initialCapacity).append(other).append(others).append(others2)
            .append(others3).toString()
    }

    @JvmStatic
    fun m(
        other: String,
        others: Int,
        others2: String?,
        others3: String?
    ): String {
        // Unlike the builders above, StringBuilder(String) starts with other as content, so it
        // leads the result.
        return StringBuilder(other).append(others).append(others2).append(others3).toString()
    }

    @JvmStatic
    fun n(other: String, others: StringBuilder?): String {
        return StringBuilder(other).append(others).toString()
    }

    @JvmStatic
    fun o(key: StringBuilder, l: Long, split: Char): String {
        // The caller's builder is changed in place, so each call leaves l and split in key for
        // later appends.
        key.append(l)
        key.append(split)
        return key.toString()
    }

    @JvmStatic
    fun p(key: StringBuilder, id: Int?, split: Char): String {
        // A null id is appended as "null".
        key.append(id)
        key.append(split)
        return key.toString()
    }

    @JvmStatic
    fun q(locale: Locale?, expression: String?, host: String, locale2: Locale, resultExpression: String?): String {
        // locale is only checked for null, which throws with expression as the message; the result
        // comes from host lowercased with locale2.
        Intrinsics.checkNotNullExpressionValue(locale, expression)
        return host.lowercase(locale2)
    }

    @JvmStatic
    fun r(param: Array<Any?>, rangeTo: Int, locale: Locale?, format: String, resultExpression: String?): String {
        // Arrays.copyOf cuts param to rangeTo entries or pads it with nulls, so a 3-element param
        // with rangeTo 2 formats only the first two; a negative rangeTo throws.
        return String.format(locale, format, *Arrays.copyOf(param, rangeTo))
    }

    @JvmStatic
    fun s(initialCapacity: Int, initialCapacity2: String?, adType: String?, codeId: String?, sdkAppVer2: String?): StringBuilder {
        return StringBuilder(initialCapacity)
            .append(initialCapacity2).append(adType).append(codeId).append(sdkAppVer2)
    }

    @JvmStatic
    fun <T> t() : MutableList<T> {
        // Single calls are synchronized, but iterating the list still needs a synchronized block
        // on it.
        return Collections.synchronizedList(ArrayList<T>())
    }

    @JvmStatic
    fun u(size: Int, tag: String, str: String?) {
        zzdx.zzf(str, tag + size)
    }

    @JvmStatic
    fun v(bundle: Bundle, key: String?) {
        bundle.putLong(key, zzv.zzC().currentTimeMillis())
    }

    @JvmStatic
    fun w(tag: String, msg: String?, str: String?) {
        o0_2.b(str, tag + msg)
    }

    @JvmStatic
    fun x(throwable: UnsatisfiedLinkError, append: StringBuilder, str: String?) {
        // A null message is appended as "null", and the passed builder keeps the appended text.
        append.append(throwable.message)
        CmLog.w(str, append.toString())
    }

    @JvmStatic
    fun y(tName: lEW, fontFamily: String?): Boolean {
        // TextUtils.equals returns true when both values are null.
        return TextUtils.equals(tName.NV().MY(), fontFamily)
    }

    @JvmStatic
    fun z(codePoint: Int, hash: Int, depth: Int): Int {
        return hash + zzgr.zzz(codePoint) + depth
    }

    @JvmStatic
    fun A(str: String, tag: String?, msg: String?) {
        o0_2.a(msg, str + tag)
    }
}
