/*
 * Lets code without a Context read strings, colours, drawables, dp sizes and the status bar
 * height, format seconds and dates, and post work to the main thread. Every lookup reads the
 * lateinit [application]. Most members are aliases that forward to a few core methods: getString,
 * dpToPx, getStatusBarHeight, getMinuteStr, getTodayDate and the handler posts. A change to a core
 * method therefore changes all of its aliases.
 */
package app.ui2

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Strings, colours, drawables and sizes from the application's resources, and the main-thread handler.
 * The Application sets [application] first thing in onCreate.
 */
object ResourceUtils {
    /**
     * Any call that reads this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    val context: Context
        get() = application

    /**
     * Bound to the main looper when the object is first used, so posted work runs on the main
     * thread whichever thread posts it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getString(id: Int): String = application.getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = application.getString(id, *args)

    /** The string in the given context's locale; the application's when there is no context. */
    @JvmStatic
    fun getString(context: Context?, id: Int, vararg args: Any?): String =
        (context ?: application).let { if (args.isEmpty()) it.getString(id) else it.getString(id, *args) }

    /**
     * This goes through the context overload with no args, so the string comes back unformatted
     * and a "%" in it stays as it is.
     */
    @JvmStatic
    fun getString2(context: Context?, id: Int): String = getString(context, id)

    @JvmStatic
    fun getContextString(context: Context?, id: Int): String = getString(context, id)

    @JvmStatic
    fun getPlainString(id: Int): String = getString(id)

    @JvmStatic
    fun i(id: Int): String = getString(id)

    @JvmStatic
    fun j(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getStringFormat(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getStringWithArgs(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormattedString(context: Context?, id: Int, vararg args: Any?): String = getString(context, id, *args)

    @JvmStatic
    fun getFormatString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormatString(context: Context?, id: Int, vararg args: Any?): String = getString(context, id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(application, id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(application, id)

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for non-negative sizes: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.
     */
    @JvmStatic
    fun dpToPx(dp: Number): Int = (dp.toFloat() * application.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp(dp: Number): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Number): Int = dpToPx(dp)

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        // The platform's status bar dimen is looked up by name. getIdentifier returns 0 when it is
        // not found, and the height is then 0.
        val id = application.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) application.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun statusBarHeight(): Int = getStatusBarHeight()

    @JvmStatic
    fun getTopOffset(): Int = getStatusBarHeight()

    /** "mm:ss" of a number of seconds. */
    @JvmStatic
    fun getMinuteStr(seconds: Number): String {
        // A fraction is dropped: 125.9 gives 125, which becomes "02:05". Minutes are not capped at
        // 59, so 3700 gives "61:40".
        val total = seconds.toLong()
        return String.format(Locale.US, "%02d:%02d", total / 60, total % 60)
    }

    @JvmStatic
    fun twoDigits(seconds: Number): String = getMinuteStr(seconds)

    @JvmStatic
    fun formatSeconds(seconds: Number): String = getMinuteStr(seconds)

    /** Today's date as "yyyy-MM-dd". */
    @JvmStatic
    fun getTodayDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * A new SimpleDateFormat is made on each call. It uses the device's default time zone and US
     * digits.
     */
    @JvmStatic
    fun todayDate(): String = getTodayDate()

    @JvmStatic
    fun post(action: Runnable) {
        mainHandler.post(action)
    }

    /**
     * The delay comes before the action here, the reverse of Handler.postDelayed.
     */
    @JvmStatic
    fun postDelayed(delayMillis: Long, action: Runnable) {
        mainHandler.postDelayed(action, delayMillis)
    }

    /**
     * The same delayed post, for a Kotlin lambda.
     */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        mainHandler.postDelayed(action, delayMillis)
    }
}
