/*
 * Implements many small callback interfaces in one class, and kind only changes the toString
 * label. The companion holds static helpers that parse a JSON payload into a OneDtResult,
 * percent-encode and decode URL text, split and join query strings, and register cipher suites.
 * Instance methods create and recycle bitmaps, log profile installer results, build SHA-256
 * digests and feed byte buffers to a media retriever. Other instance methods create shared objects
 * on first use under synchronization.
 */
package app.helper

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.T_2
import androidx.databinding.ViewDataBinding
import androidx.databinding.e_2
import androidx.databinding.x_2
import androidx.databinding.z_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2
import app.error.ErrorCode
import app.error.ErrorReporter
import app.log.Logger2
import app.onedt.OneDtResult
import app.view.ViewConstants
import bitmap.BitmapRecycler
import broadcast.LocalBroadcastManager
import builder.BuildBlock
import cache.DigestWrapper
import callback.Listener
import api.ResultCallback
import com.facebook.C_2
import com.facebook.internal.E_2
import com.facebook.internal.r_2
import app.fensatix.CrashGuard
import function.ValueConsumer
import http.CipherSuite
import http.UrlEncoding
import io.Buffer2
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import key.KeyUpdater
import media.ByteBufferDataSource
import media.MediaInitializer
import okhttp3.internal.parseHexDigit
import org.json.JSONObject
import pool.ObjectFactory
import profile.InstallCallback
import reflect.KClassRef
import viewmodel.CreationExtras
import viewmodel.ModelFactory

/**
 * Shared implementation of several small callbacks; [kind] tells which role
 * an instance plays.
 */
open class MultiTypeHelper(@JvmField val kind: Int) : KeyUpdater, BitmapRecycler, ObjectFactory, ResultCallback,
    ValueConsumer, MediaInitializer, InstallCallback, e_2, i0_2, ModelFactory, Listener {

    /**
     * Instances built from a BuildBlock get kind 17.
     */
    constructor(block: BuildBlock) : this(17)

    companion object {
        @JvmStatic
        fun parseOneDt(jsonString: String?): OneDtResult {
            // Null and empty input both return the default result without parsing.
            if (TextUtils.isEmpty(jsonString)) {
                Logger2.log("%s : empty one dt", "OneDTParser")
                return OneDtResult("", -1)
            }

            try {
                val rootObject = JSONObject(jsonString)
                val dataObject = rootObject.optJSONObject("data")
                if (dataObject != null) {
                    val propertyName = dataObject.optString("propertyName", "")
                    // The match ignores case, so
                    // {"data":{"propertyName":"OneDtId","propertyValue":"abc","refreshTime":60}}
                    // returns ("abc", 60). If refreshTime is missing it is -1.
                    if ("onedtid".equals(propertyName, ignoreCase = true)) {
                        val propertyValue = dataObject.optString("propertyValue", "")
                        val refreshTime = dataObject.optLong("refreshTime", -1)
                        return OneDtResult(propertyValue, refreshTime)
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON is reported here and then falls through to the same default
                // result used for a missing data object or another propertyName.
                ErrorReporter.report(ErrorCode.ONE_DT_PARSE_ERROR, e)
                Logger2.log("%s : failed parse one dt", "OneDTParser")
            }

            return OneDtResult("", -1)
        }

        @JvmStatic
        fun newCipherSuite(helper: MultiTypeHelper?, javaName: String): CipherSuite {
            val suite = CipherSuite(javaName)
            // Any suite already registered under javaName in the shared map is replaced, so later
            // cipherSuiteFor lookups of that name return this new object.
            CipherSuite.instances[javaName] = suite
            return suite
        }

        @JvmStatic
        fun clearViews(group: ViewGroup) {
            val viewConstant = ViewConstants.value
            group.removeAllViews()
        }

        /**
         * Percent-encodes [input] between [pos] and [limit]. Each set bit of [mask]
         * replaces an argument with its default (1: pos, 2: limit, 8: alreadyEncoded,
         * 0x10: strict, 0x20: plusIsSpace, 0x40: unicodeAllowed).
         */
        @JvmStatic
        fun percentEncode(
            input: String,
            pos: Int,
            limit: Int,
            encodeSet: String,
            alreadyEncoded: Boolean,
            strict: Boolean,
            plusIsSpace: Boolean,
            unicodeAllowed: Boolean,
            mask: Int
        ): String {
            // Each mask bit is checked on its own, so mask 3 encodes the whole input no matter
            // what pos and limit are.
            var start = pos
            if ((mask and 1) != 0) {
                start = 0
            }
            var end = limit
            if ((mask and 2) != 0) {
                end = input.length
            }
            var encoded = alreadyEncoded
            if ((mask and 8) != 0) {
                encoded = false
            }
            var strictMode = strict
            if ((mask and 0x10) != 0) {
                strictMode = false
            }
            var plusSpace = plusIsSpace
            if ((mask and 0x20) != 0) {
                plusSpace = false
            }
            val allowUnicode = if ((mask and 0x40) == 0) unicodeAllowed else false
            var i = start
            // Fast path: scanning stops at the first code point that must change. If no code point
            // needs a change, the slice is returned as it is.
            while (i < end) {
                val codePoint = input.codePointAt(i)
                // A code point is kept when it is printable ASCII, or any non-ASCII when unicode
                // is allowed, and it is not in encodeSet. A '%' is kept only when the input is
                // already encoded and either strict mode is off or a valid escape follows. A '+'
                // is kept only when it does not mean a space.
                if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || allowUnicode)
                    && !encodeSet.contains(codePoint.toChar())
                    && (codePoint != 37 || encoded && (!strictMode || isPercentEncoded(i, end, input)))
                    && (codePoint != 43 || !plusSpace)
                ) {
                    i += Character.charCount(codePoint)
                    continue
                }
                // Copy the untouched prefix, then encode the rest.
                val buffer = Buffer2()
                buffer.writeUtf8Range(start, i, input)
                var utf8Buffer: Buffer2? = null
                while (i < end) {
                    val current = input.codePointAt(i)
                    // In already-encoded input, tab, line feed, form feed and carriage return are
                    // dropped from the output entirely.
                    if (!encoded || current != 9 && current != 10 && current != 12 && current != 13) {
                        if (current == 43 && plusSpace) {
                            // A literal plus must stay distinct from a space, so it becomes "%2B"
                            // unless the input is already encoded.
                            buffer.writeUtf8(if (encoded) "+" else "%2B")
                        } else if (current >= 32 && current != 127 && (current < 128 || allowUnicode)
                            && !encodeSet.contains(current.toChar())
                            && (current != 37 || encoded && (!strictMode || isPercentEncoded(i, end, input)))
                        ) {
                            buffer.writeCodePoint(current)
                        } else {
                            // One scratch buffer is reused for every escaped code point, and each
                            // one is drained fully before the next.
                            if (utf8Buffer == null) {
                                utf8Buffer = Buffer2()
                            }
                            // The code point is written as UTF-8 and each byte becomes '%' plus
                            // two HEX_DIGITS entries. For example, é (U+00E9) gives bytes C3 A9
                            // and so "%C3%A9".
                            utf8Buffer.writeCodePoint(current)
                            while (!utf8Buffer.exhausted()) {
                                val byteValue = utf8Buffer.readByte()
                                buffer.writeByte(37)
                                val hexDigits = UrlEncoding.HEX_DIGITS
                                // Masking with 0xff undoes sign extension. Byte 0xC3 reads as -61,
                                // and 195 shr 4 gives 12 for the high digit.
                                buffer.writeByte(hexDigits[(byteValue.toInt() and 0xff) shr 4 and 0xf].code)
                                buffer.writeByte(hexDigits[byteValue.toInt() and 0xf].code)
                            }
                        }
                    }
                    i += Character.charCount(current)
                }
                return buffer.readUtf8()
            }
            return input.substring(start, end)
        }

        /** Whether [input] has a "%XX" escape starting at [pos]. */
        @JvmStatic
        fun isPercentEncoded(pos: Int, limit: Int, input: String): Boolean {
            val end = pos + 2
            // Three characters must fit before limit. With "%2F", pos 0 and limit 3, end is 2,
            // which is less than 3, so the check passes.
            if (end < limit && input[pos] == '%') {
                if (input[pos + 1].parseHexDigit() != -1 && input[end].parseHexDigit() != -1) {
                    return true
                }
            }
            return false
        }

        /**
         * Decodes "%XX" escapes (and '+' when [plusIsSpace]) in [input]. Each set bit
         * of [mask] replaces an argument with its default (1: pos, 2: limit,
         * 4: plusIsSpace).
         */
        @JvmStatic
        fun percentDecode(pos: Int, limit: Int, input: String, mask: Int, plusIsSpace: Boolean): String {
            // Mask bit 4 turns plus decoding off whatever plusIsSpace says.
            var start = pos
            if ((mask and 1) != 0) {
                start = 0
            }
            var end = limit
            if ((mask and 2) != 0) {
                end = input.length
            }
            var plusSpace = plusIsSpace
            if ((mask and 4) != 0) {
                plusSpace = false
            }
            var i = start
            // Only '%' and, when enabled, '+' force a rewrite. Any other input is returned as a
            // plain substring.
            while (i < end) {
                val c = input[i]
                if (c != '%' && (c != '+' || !plusSpace)) {
                    i++
                    continue
                }
                val buffer = Buffer2()
                buffer.writeUtf8Range(start, i, input)
                while (i < end) {
                    val codePoint = input.codePointAt(i)
                    // A valid escape becomes one raw byte. Multi-byte sequences such as "%C3%A9"
                    // are only joined into é when readUtf8 runs at the end, and "a%20b" decodes to
                    // "a b".
                    if (codePoint == 37 && i + 2 < end) {
                        val high = input[i + 1].parseHexDigit()
                        val low = input[i + 2].parseHexDigit()
                        if (high != -1 && low != -1) {
                            buffer.writeByte((high shl 4) + low)
                            i += 2 + Character.charCount(codePoint)
                            continue
                        }
                    } else if (codePoint == 43 && plusSpace) {
                        buffer.writeByte(32)
                        i++
                        continue
                    }
                    // Malformed escapes such as "%zz", or a '%' too close to end, are copied
                    // unchanged.
                    buffer.writeCodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                return buffer.readUtf8()
            }
            return input.substring(start, end)
        }

        /** Splits a query string into alternating names and values; a missing value is null. */
        @JvmStatic
        fun parseQuery(query: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0
            // The loop condition uses <=, so the text after the last '&' is also read. An empty
            // query or a trailing '&' adds an empty name with a null value: "" gives ["", null].
            while (pos <= query.length) {
                var ampersand = query.indexOf('&', pos)
                if (ampersand == -1) {
                    ampersand = query.length
                }
                val equalsIndex = query.indexOf('=', pos)
                // An '=' counts only if it comes before the next '&'. For "a&b=1", the first '='
                // is at index 3, past the '&' at 1, so the result is ["a", null, "b", "1"].
                if (equalsIndex != -1 && equalsIndex <= ampersand) {
                    result.add(query.substring(pos, equalsIndex))
                    result.add(query.substring(equalsIndex + 1, ampersand))
                } else {
                    result.add(query.substring(pos, ampersand))
                    result.add(null)
                }
                pos = ampersand + 1
            }
            return result
        }

        /** Appends alternating names and values to [out] as a query string. */
        @JvmStatic
        fun writeQuery(list: ArrayList<String?>, out: StringBuilder) {
            // The list must have an even size in name, value order, as parseQuery builds it. A
            // null value writes the name alone, so "a=1&b" comes back out unchanged.
            for (i in 0 until list.size step 2) {
                val name = list[i]
                val value = list[i + 1]
                if (i > 0) {
                    out.append('&')
                }
                out.append(name)
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }
    }

    /**
     * No bitmaps are pooled: get and getDirty both allocate a fresh bitmap, and put recycles its
     * argument at once.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun accept(value: Any?) {}

    /**
     * Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a
     * Throwable or null for them. Any other code is logged at debug level, and an unlisted code
     * logs an empty message.
     */
    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun update(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {}

    /**
     * This variant always throws, so callers must use the overload that also takes CreationExtras.
     */
    override fun <T : g0_2> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
    }

    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Each call wraps a new SHA-256 digest, so instances never share digest state. A missing
     * algorithm is rethrown unchecked.
     */
    override fun createInstance(): Any {
        try {
            return DigestWrapper(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(value: Any?) {}

    override fun trimMemory(level: Int) {}

    override fun clearMemory() {}

    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        // data must be a ByteBuffer or null, or the cast throws ClassCastException.
        val buffer = data as ByteBuffer?
        retriever.setDataSource(ByteBufferDataSource(buffer))
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun n(binding: ViewDataBinding, localFieldId: Int, referenceQueue: ReferenceQueue<ViewDataBinding>): z_2 {
        return x_2(binding, localFieldId, referenceQueue, 0).b as z_2
    }

    /** Looks up a cipher suite, also trying the name with a swapped "TLS_"/"SSL_" prefix. */
    @Synchronized
    fun cipherSuiteFor(javaName: String): CipherSuite {
        // The lock is on this helper, but the instances map it reads and writes is shared through
        // CipherSuite.
        val instances = CipherSuite.instances
        var suite = instances[javaName]
        if (suite == null) {
            // The name with the swapped prefix is tried next. If "TLS_X" is missing but "SSL_X"
            // exists, that same object is returned and is also stored under "TLS_X". A name with
            // neither prefix is looked up a second time as it is.
            val alternateName = if (javaName.startsWith("TLS_")) {
                "SSL_" + javaName.substring(4)
            } else if (javaName.startsWith("SSL_")) {
                "TLS_" + javaName.substring(4)
            } else {
                javaName
            }
            suite = instances[alternateName]
            if (suite == null) {
                suite = CipherSuite(javaName)
            }
            // Caching under the requested name makes the next lookup of that name a direct hit.
            instances[javaName] = suite
        }
        return suite
    }

    @Synchronized
    fun classificationFromSettings(): r_2 {
        val settings = E_2.b(com.facebook.q_2.b()) ?: return r_2.d.u()
        return settings.f
    }

    fun getSharedManager(): com.facebook.f_2 {
        // The static field is read first without a lock. Only when it is null does the code lock
        // this helper, read it again and create the object, so a value set in the meantime is
        // reused.
        val current = com.facebook.f_2.g
        if (current == null) {
            synchronized(this) {
                var manager = com.facebook.f_2.g
                if (manager == null) {
                    val broadcastManager: LocalBroadcastManager =
                        LocalBroadcastManager.getInstance(com.facebook.q_2.a())
                    val cache = com.facebook.a_2(0)
                    manager = com.facebook.f_2(broadcastManager, cache)
                    com.facebook.f_2.g = manager
                }
                return manager
            }
        }
        return current
    }

    @Synchronized
    fun getSharedStore(): C_2 {
        // The whole method is synchronized, so C_2.e is created only when a call finds it null.
        if (C_2.e == null) {
            val broadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(com.facebook.q_2.a())
            C_2.e = C_2(broadcastManager, com.facebook.a_2(1))
        }
        return C_2.e
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    override fun toString(): String {
        // Only kinds 6 and 9 have their own labels. Every other kind falls back to
        // Object.toString.
        return when (kind) {
            6 -> "RectangleShape"
            9 -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    /** Replaces the shared instance and reports whether one was set before. */
    @Synchronized
    fun replaceInstance(value: com.facebook.internal.a_2?): Boolean {
        // When CrashGuard ignores the class the read is skipped, so the method returns false. Any
        // throwable is reported to CrashGuard instead of being passed on.
        val crashing = CrashGuard.isIgnored(com.facebook.internal.a_2::class.java)
        var previous: com.facebook.internal.a_2? = null
        if (!crashing) {
            try {
                previous = com.facebook.internal.a_2.e
            } catch (e: Throwable) {
                CrashGuard.report(com.facebook.internal.a_2::class.java, e)
            }
        }
        // The ignore check runs again before the write, so the write is skipped whenever the class
        // is ignored at that moment, even if the read went ahead.
        if (!CrashGuard.isIgnored(com.facebook.internal.a_2::class.java)) {
            try {
                com.facebook.internal.a_2.e = value
            } catch (e: Throwable) {
                CrashGuard.report(com.facebook.internal.a_2::class.java, e)
            }
        }
        // The result is true only when the read ran and found a non-null value.
        return previous != null
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : g0_2> create(modelClass: Class<T>, extras: CreationExtras): T {
        return T_2.a(this, modelClass, extras) as T
    }

    override fun create(modelClass: KClassRef, extras: CreationExtras): g0_2 {
        return c0_2()
    }
}
