/*
 * Holds process-wide app state in one singleton: start and unread counters, coin data for the home
 * and rewards screens, the app language, device and session identifiers, a user agent and a
 * Handler. The language is kept in memory and persisted through MMKV under "language", where 0
 * means none chosen yet. The identifiers are read once when the object is first touched, so Utils
 * must already hold the application by then. userAgent and appHandler are lateinit and must be set
 * before they are read.
 */
package com.lorvoza.lang.movie.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Process
import android.provider.Settings

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.Utils
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AvailableCoinsBean
import com.lorvoza.lang.movie.bean.GlobalConfigBean
import com.lorvoza.lang.movie.model.LanguageType
import com.lorvoza.lang.utils.other.KtDeviceUtils
import com.lorvoza.lang.utils.stroage.MmkvUtil

import java.util.Locale
import java.util.UUID
import kotlin.system.exitProcess

object AppConfig {
    var isColdStart = true

    /**
     * 0 stands for no chosen language; other values are codes that LanguageType turns into a
     * Locale.
     */
    var language:Int=0

    var feedbackUnRead = 0
    var inBoxUnRead = 0

    /** The start's floating promotions as JSON, kept for the screens that show them. */
    var homeFloatingJson: String = ""

    /** The coins the home bubble shows, with the answer they came in. */
    var totalCoinsBubbleBean: AvailableCoinsBean? = null
    var totalCoinsAmount = 0

    /** The rewards tab's refreshes waiting for its next resume. */
    var pendingRefreshCount = 0

    /** The invite-friends benefit is open while the available coins carry an invite bonus. */
    fun isBenefitOpen(): Boolean = (totalCoinsBubbleBean?.inviteFriendBonusAmount ?: 0) > 0

    /** The switches of the app config (json_config) that the screens read; all off while none is loaded. */
    fun getGlobalConfig(): GlobalConfigBean =
        GsonUtils.fromJson(UserConfigs.appConfig?.configContent ?: "{}", GlobalConfigBean::class.java) ?: GlobalConfigBean()

    /**
     * Calling getUserAgent before setUserAgent throws UninitializedPropertyAccessException.
     */
    private lateinit var userAgent: String

    fun setUserAgent(appContext: Context) {
        this.userAgent = KtDeviceUtils.getUserAgent(appContext)
    }

    fun getUserAgent(): String {
        return userAgent
    }

    fun setOpenPageBean(value: String) {
        MmkvUtil.put("home_open_page_picture", value)
    }

    fun getOpenPageBean(): String {
        val openPageBean = MmkvUtil.getString("home_open_page_picture", "") ?: return ""
        return openPageBean
    }

    /**
     * 返回设备的唯一序列号
     */
    val oaid: String = KtDeviceUtils.getDeviceId()

    /**
     * 返回设备的 Android ID
     */
    @SuppressLint("HardwareIds")
    val androidId: String = Settings.Secure.getString(
        Utils.getApp().contentResolver,
        Settings.Secure.ANDROID_ID
    )

    /**
     * 获取KeyID
     */
    val keyId: String = KtDeviceUtils.getDeviceId()

    /**
     * 每次启动时生成的SSID
     */
    val ssId: String = UUID.randomUUID().toString()

    /**
     * Recomputed on each read; the first value is returned only when the build is debug and the
     * environment is dev at the same time.
     */
    val clientId: String
        get() {
            return if (EnvirConfig.isDebug() && EnvirConfig.isDevEnv()) {
                "91"
            } else {
                "1051"
            }
        }

    /**
     * Chosen by the same debug-and-dev check as clientId.
     */
    val treeId: String
        get() {
            return if (EnvirConfig.isDebug() && EnvirConfig.isDevEnv()) {
                "13"
            } else {
                "20"
            }
        }

    /**
     * A stored 0 means no choice yet: the code derived from the system locale is saved and applied
     * through saveLanguage, and the method returns. Otherwise the stored code is applied without
     * being written again.
     */
    fun setLocaleLanguage() {
        language = saveLanguage
        if (language == 0) {
            saveLanguage(LanguageType.localeFormSystem())
            return
        }
        val localeFormCode: Locale = LanguageType.localeFormCode(language)

        LanguageUtils.updateAppContextLanguage(localeFormCode, null)
        LanguageUtils.applyLanguage(localeFormCode, false)
    }

    /**
     * Updates memory first, then the app's locale, then storage; the false passed to applyLanguage
     * applies the locale without relaunching the app.
     */
    fun saveLanguage(language: Int) {
        this.language = language
        val localeFormCode: Locale = LanguageType.localeFormCode(language)
        // 设置APP语言
        LanguageUtils.updateAppContextLanguage(localeFormCode, null)
        LanguageUtils.applyLanguage(localeFormCode, false)
        MmkvUtil.put("language", language)
    }

    /**
     * Read from MMKV on each access, defaulting to 0 when nothing is stored.
     */
    val saveLanguage: Int
        get() = MmkvUtil.getInt("language", 0)

    /**
     * Volatile so that a Handler assigned on one thread is seen by others; reading it before it is
     * assigned throws.
     */
    @Volatile
    lateinit var appHandler: Handler

    /**
     * An Activity finishes itself and the activities below it in its task that share its affinity.
     * Any other context finishes and removes every task of the app. The process is then killed; an
     * exception thrown before that point is only printed, and the process keeps running.
     */
    fun kill(context: Context) {
        try {
            if (context is Activity) {
                context.finishAffinity()
            } else {
                val activityManager = context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.appTasks?.forEach { it.finishAndRemoveTask() }
            }
            Process.killProcess(Process.myPid())
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
