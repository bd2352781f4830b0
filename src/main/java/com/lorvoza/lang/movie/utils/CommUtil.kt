/*
 * A process-wide singleton of Android helpers. It parses loosely typed values into numbers, checks
 * for empty containers, throttles clicks, posts work through AppConfig.appHandler, runs countdown
 * timers, formats play times, extracts palette colours and reads subscription prices. It also
 * builds the membership rules text, whose clickable spans route through the private jump helpers.
 * The click throttles share mutable state in lastClickTime and cacheTime across every caller, and
 * application must be assigned before it is first read.
 */
package com.lorvoza.lang.movie.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.util.SparseArray
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.palette.graphics.Palette

import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.internal.ContextUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.api.Callback
import api.LegalUrls
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.common.JumpUtils
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.utils.other.CommUtils.getColor
import com.lorvoza.lang.utils.other.CommUtils.getString

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

object CommUtil {

    /**
     * Time of the last accepted click for the key-less isClickable. Every caller shares it, so one
     * accepted click anywhere blocks all key-less clicks until the window passes.
     */
    private var lastClickTime: Long = 0

    private val formatter = DecimalFormat("0.0")

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    /**
     * When the palette is null or has no dominant swatch, the callback is never invoked, so
     * callers must not rely on always getting a colour.
     */
    private fun pickDominantColor(callback: Callback<Int>, palette: Palette?) {
        val dominantSwatch = palette?.dominantSwatch
        if (dominantSwatch != null) {
            callback.onResult(dominantSwatch.rgb)
        }
    }

    fun showDebugShort(msg: String) {
    }

    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun isActivityShowing(context: Context?): Boolean {
        val activity: Activity? = ContextUtils.getActivity(context)
        return if (activity is BaseActivity<*, *>) {
            activity.isShowing
        } else activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    private fun jumpToSubscriptions(view: View) {
        JumpUtils.jumpToBrowser("https://play.google.com/store/account/subscriptions")
    }

    private fun jumpToUserAgreement(view: View) {
        JumpUtils.jumpToWeb(LegalUrls.getServiceUrl(), getString(R.string.mine_user_agreement))
    }

    private fun jumpToPrivacyAgreement(view: View) {
        JumpUtils.jumpToWeb(LegalUrls.getAgreementUrl(), getString(R.string.mine_privacy_agreement))
    }

    fun applyGradientToTextView(textView: TextView, colors: IntArray) {
        // The gradient runs from the origin to (measured text width, text size). For example, text
        // measuring 120px at 40px size maps the colours from (0,0) to (120,40). With CLAMP, pixels
        // past the width keep the last colour. The width is measured once, so text changed later
        // keeps the old span.
        val textWidth = textView.paint.measureText(textView.text.toString()) // 计算文本宽度
        val shader = LinearGradient(
            0f, 0f, textWidth, textView.textSize,
            colors, null, Shader.TileMode.CLAMP
        ) // 创建渐变
        textView.paint.shader = shader
    }

    fun canUseSim(context: Context): Boolean {
        try {
            // Only SIM_STATE_READY counts as usable. Any exception, such as a failed cast when the
            // service is unavailable, falls through to false.
            val manager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            return TelephonyManager.SIM_STATE_READY == manager.simState
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Copies the collection in iteration order. A null input gives null, and an empty one gives an
     * empty list.
     */
    fun <T> collectionToList(collection: Collection<T>?): MutableList<T>? {
        if (collection == null) {
            return null
        }
        val list: MutableList<T> = ArrayList<T>(collection.size)
        for (t in collection) {
            list.add(t)
        }
        return list
    }

    fun extractDominantColor(bitmap: Bitmap, callback: Callback<Int>) {
        // Palette generates asynchronously, so the colour arrives later through pickDominantColor,
        // not before this call returns.
        Palette.from(bitmap).generate { palette -> pickDominantColor(callback, palette) }
    }

    /**
     * Mutates and returns the same Rect. Under Arabic, left and right are swapped, so (10, 0, 90,
     * 50) becomes left 90, right 10. Other languages leave it unchanged.
     */
    fun fixRect(rect: Rect): Rect {
        val language: Int = AppConfig.language
        if (LanguageType.fromCode(language) == LanguageType.ARABIC) {
            val left = rect.left
            rect.left = rect.right
            rect.right = left
        }
        return rect
    }

    fun getOfferPrice(offerDetail: ProductDetails.SubscriptionOfferDetails): String {
        // Returns "" when the phases or their list are null or empty. Otherwise it returns the
        // first phase's formatted price.
        if (offerDetail.pricingPhases?.pricingPhaseList.isNullOrEmpty()) return ""
        return offerDetail.pricingPhases?.pricingPhaseList!![0].formattedPrice
    }

    /**
     * Without an offer, this is the first phase's price. With an offer, it is the second phase's
     * price when there are at least two phases, else the first. For example, phases [0.99, 4.99]
     * with isOffer true give 4.99.
     */
    fun getOriginPrice(offerDetail: ProductDetails.SubscriptionOfferDetails, isOffer: Boolean): String {
        if (offerDetail.pricingPhases?.pricingPhaseList.isNullOrEmpty()) return ""
        return if (!isOffer) {
            offerDetail.pricingPhases?.pricingPhaseList!![0].formattedPrice
        } else {
            if ((offerDetail.pricingPhases?.pricingPhaseList?.size!! > 1)) {
                offerDetail.pricingPhases?.pricingPhaseList!![1].formattedPrice
            } else {
                offerDetail.pricingPhases?.pricingPhaseList!![0].formattedPrice
            }
        }
    }

    fun getUserAgent(context: Context): String {
        // A throwaway WebView exists only to read the default user-agent string. It is destroyed
        // right away, and WebView construction requires the main thread.
        val webView = WebView(context)
        val userAgent = webView.settings.userAgentString
        webView.destroy()
        return userAgent
    }

    /**
     * A click passes only if more than duration ms have elapsed since the last accepted one.
     * Rejected taps don't reset the clock, so with 1000 ms, taps at 0, 600 and 1001 give true,
     * false, true.
     */
    fun isClickable(duration: Int = 1000): Boolean {
        val result: Boolean = System.currentTimeMillis() - lastClickTime > duration
        if (result) {
            lastClickTime = System.currentTimeMillis()
        }
        return result
    }

    /**
     * Alpha is ignored. Brightness is a weighted sum of the channels, e.g. 0xFFF0F0F0 gives 240 >
     * 200 (true), and pure blue gives about 29 (false).
     */
    fun isColorCloseToWhiteByBrightness(color: Int, threshold: Double = 200.0): Boolean {
        val red = color shr 16 and 0xFF
        val green = color shr 8 and 0xFF
        val blue = color and 0xFF

        val brightness = 0.299 * red + 0.587 * green + 0.114 * blue

        return brightness > threshold
    }

    /**
     * Each notEmpty overload treats null the same as empty.
     */
    fun notEmpty(array: Array<Any>?): Boolean {
        return array != null && array.isNotEmpty()
    }

    /**
     * Numeric types convert directly, and anything else goes through toString, so "3.5" gives 3.5.
     * Unparsable text such as "abc" silently keeps defaultVal.
     */
    fun parseFloat(value: Any?, defaultVal: Float = 0f): Float {
        if (value == null) return defaultVal
        var result = defaultVal
        try {
            result = if (value is Float) {
                value
            } else if (value is Int) {
                value.toFloat()
            } else if (value is Long) {
                value.toFloat()
            } else if (value is Double) {
                value.toFloat()
            } else {
                value.toString().toFloat()
            }
        } catch (_: Exception) {
        }
        return result
    }

    /**
     * Uses -1 as the fallback, so callers cannot tell a failed parse from a real -1.
     */
    fun parseInt(value: Any?): Int {
        return parseInt(value, -1)
    }

    /**
     * Float and Double truncate toward zero (2.9 gives 2, -2.9 gives -2), and a Long outside Int
     * range wraps. Text must be integral, so "2.5" fails and returns defaultVal.
     */
    fun parseInt(value: Any?, defaultVal: Int): Int {
        if (value == null) return defaultVal
        var result = defaultVal
        try {
            result = if (value is Int) {
                value
            } else if (value is Long) {
                value.toInt()
            } else if (value is Float) {
                value.toInt()
            } else if (value is Double) {
                value.toInt()
            } else {
                value.toString().toInt()
            }
        } catch (_: Exception) {
        }
        return result
    }

    /**
     * Behaves like parseInt, but with a Long result and a -1 default, so "12" gives 12 and "1e3"
     * falls back to -1.
     */
    fun parseLong(value: Any?, defaultVal: Long = -1L): Long {
        if (value == null) return defaultVal
        var result = defaultVal
        try {
            result = if (value is Long) {
                value
            } else if (value is Int) {
                value.toLong()
            } else if (value is Float) {
                value.toLong()
            } else if (value is Double) {
                value.toLong()
            } else {
                value.toString().toLong()
            }
        } catch (_: Exception) {
        }
        return result
    }

    /**
     * Drops any pending posts of this runnable from the app handler. A null runnable is ignored.
     */
    fun removeRunnable(runnable: Runnable?) {
        if (runnable != null) {
            AppConfig.appHandler.removeCallbacks(runnable)
        }
    }

    fun runOnUIThread(runnable: Runnable) {
        AppConfig.appHandler.post(runnable)
    }

    fun runOnUIThread(delay: Long, runnable: Runnable) {
        // A zero delay uses a plain post, and any other value goes through postDelayed.
        if (delay == 0L) {
            AppConfig.appHandler.post(runnable)
        } else {
            AppConfig.appHandler.postDelayed(runnable, delay)
        }
    }

    /**
     * Runs for times × interval ms, and each tick reports the number of full intervals already
     * elapsed. With interval 1000 and times 3, ticks give 0, 1, 2 and onFinish gives 3. The caller
     * must cancel the returned timer to stop the callbacks.
     */
    fun runTimer(interval: Long, times: Int, callback: Callback<Int>): CountDownTimer {
        return object : CountDownTimer((times * interval).toLong(), interval) {
            override fun onFinish() {
                callback.onResult(times)
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished > 0) {
                    val value = (times * interval - millisUntilFinished) / interval
                    callback.onResult(value.toInt())
                }
            }
        }.start()
    }

    fun setRule(tv: TextView) {
        // Each setBold, colour or click call styles only the segment appended just before it. The
        // three clickable segments open subscriptions, the user agreement and the privacy
        // agreement, each with a transparent background. create() applies the result to tv.
        SpanUtils
            .with(tv)
            .append("\n" + getString(R.string.rules_vip_title))
            .setBold()
            .append("\n" + getString(R.string.vip_tips_bottom))
            .append(getString(R.string.recharge_tips_bottom5))
            .setClickSpan(getColor(R.color.color_2c8aff), true) { jumpToSubscriptions(it) }
            .setBackgroundColor(getColor(com.lorvoza.lang.style.R.color.coreTransparent))
            .append(getString(R.string.vip_tips_bottom6))
            .append("\n" + getString(R.string.coins_subscription) + ":")
            .setBold()
            .append("\n" + getString(R.string.coins_subscription_info))
            .append("\n" + getString(R.string.rules_recharge_title))
            .setBold()
            .append("\n" + getString(R.string.recharge_tips_footer))
            .append(getString(R.string.mine_user_agreement))
            .setForegroundColor(getColor(R.color.color_2c8aff))
            .setClickSpan(
                getColor(R.color.color_2c8aff),
                true
            ) { jumpToUserAgreement(it) }
            .setBackgroundColor(getColor(com.lorvoza.lang.style.R.color.coreTransparent))
            .append("  |  ")
            .setForegroundColor(getColor(R.color.color_7B7B7B))
            .append(getString(R.string.mine_privacy_agreement))
            .setForegroundColor(getColor(R.color.color_2c8aff))
            .setClickSpan(
                getColor(R.color.color_2c8aff),
                true
            ) { jumpToPrivacyAgreement(it) }
            .setBackgroundColor(getColor(com.lorvoza.lang.style.R.color.coreTransparent))
            .create()
    }

    fun showShort(msg: String) {
        // Shows a short toast with the dark background colour and white text.
        ToastUtils.make()
            .setBgColor(getColor(R.color.color_504F4D))
            .setTextColor((getColor(R.color.white)))
            .show(msg)
    }

    /**
     * Copies only the values, in ascending key order, so the keys are lost. A null input gives
     * null.
     */
    fun <T> sparseToList(sparseArray: SparseArray<T>?): MutableList<T>? {
        if (sparseArray == null) {
            return null
        }
        val list: MutableList<T> = ArrayList<T>(sparseArray.size())
        for (i in 0..<sparseArray.size()) {
            list.add(sparseArray.valueAt(i))
        }
        return list
    }

    /**
     * Integer division drops leftover milliseconds. Hours appear only from one hour up and never
     * wrap, e.g. 3725000 gives 1:02:05 and 65000 gives 01:05.
     */
    fun stringForTime(timeMs: Int): String? {
        val totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * Last accepted click time per key for the keyed isClickable. A key stays once it is added.
     */
    private val cacheTime: MutableMap<String, Long> = LinkedHashMap()

    /**
     * The first call for a key is always accepted. Later calls pass only when more than duration
     * ms have elapsed since that key's last accepted click, and separate keys never block each
     * other.
     */
    fun isClickable(
        key: String, duration: Long = 1000,
        showToast: Boolean = true,
    ): Boolean {
        val curr = System.currentTimeMillis()
        var result = false
        if (cacheTime.containsKey(key)) {
            val lastTime = cacheTime.get(key)!!
            result = (curr - lastTime) > duration
            if (result) {
                cacheTime[key] = curr
            }
        } else {
            cacheTime[key] = curr
            result = true
        }
        return result
    }

    fun notEmpty(array: SparseArray<*>?): Boolean {
        return array != null && array.size() > 0
    }

    fun notEmpty(collection: Collection<*>?): Boolean {
        return collection != null && !collection.isEmpty()
    }

    fun notEmpty(map: Map<*, *>?): Boolean {
        return map != null && !map.isEmpty()
    }

    /**
     * A JSON array counts as non-empty when it has at least one element, and an object when it has
     * at least one key.
     */
    fun notEmpty(jArr: JSONArray?): Boolean {
        return jArr != null && jArr.length() > 0
    }

    fun notEmpty(jObj: JSONObject?): Boolean {
        return jObj != null && jObj.length() > 0
    }

    fun logTest(info: String?) {
    }
}
