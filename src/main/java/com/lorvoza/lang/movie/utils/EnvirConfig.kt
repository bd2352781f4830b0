/*
 * Picks which of four backend environments the app talks to and maps it to a base URL for each
 * service. The choice is stored in MMKV by enum name, read once on first access, and cached for
 * the life of the process, so every host getter sees the same value. Switching through the dialog
 * clears user data, saves the new name, and then kills the process 800 ms later, so the new
 * environment only takes effect after a restart. When nothing is stored, the default is
 * DEVELOPTEST_1.
 */
package com.lorvoza.lang.movie.utils

import android.app.AlertDialog
import android.content.Context

import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.stroage.MmkvUtil

object EnvirConfig {

    /**
     * Constants are persisted by name and parsed back with valueOf, so renaming one makes a stored
     * old name throw IllegalArgumentException on the next start.
     */
    enum class Environment {
        DEVELOPTEST_1, // 开发1环境
        DEVELOPTEST_2, // 开发2环境
        STAGING,       // 测试环境
        PRODUCTION     // 正式环境
    }

    /**
     * MMKV key that holds the saved environment name.
     */
    private const val PREFERENCE_KEY_ENVIRONMENT = "current_environment"


    // 初始化时读取保存的环境
    private val currentEnvironment: Environment by lazy { loadSavedEnvironment() }

    private val environment: Environment
        get() = currentEnvironment

    // 弹框
    fun changeEnvir(context: Context) {
        // These strings must match the enum names exactly because the click handler passes them to
        // valueOf; their order is the order of the list shown.
        val environments = arrayOf("DEVELOPTEST_1", "DEVELOPTEST_2", "STAGING", "PRODUCTION")
        val alertDialogBuilder = AlertDialog.Builder(context)
        // The title shows the environment cached at startup, not one picked but not yet applied.
        alertDialogBuilder.setTitle("选择环境：(${currentEnvironment.name})")
        alertDialogBuilder.setItems(environments) {
            dialog, which ->
            setEnvironment(Environment.valueOf(environments[which]))
            // The process is killed because the lazy value is never re-read, so the new choice
            // only applies after a restart; the kill runs 800 ms later on the UI thread.
            CommUtils.runOnUIThread( 800){
                AppConfig.kill(context) // 杀死当前进程
            }
        }
        alertDialogBuilder.setNegativeButton("Cancel") { dialog, which ->
            dialog.dismiss()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }



    /**
     * Each host getter is a when over the cached environment and returns a base URL ending in a
     * slash; because the when is exhaustive, adding an enum constant forces every getter to handle
     * it.
     */
    fun getAmcHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://amctest.stream.example/"
        Environment.DEVELOPTEST_2 -> "https://amctest2.stream.example/"
        Environment.STAGING -> "https://amc.qa.stream.example/"
        Environment.PRODUCTION -> "https://amc.stream.example/"
    }


    /**
     * Both dev environments share one API host here, whereas the amc and cooperation hosts differ
     * between them.
     */
    fun getApiHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://cdptest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://cdptest.video.example/"
        Environment.STAGING -> "https://cdp.qa.video.example/"
        Environment.PRODUCTION -> "https://cdp.video.example/"
    }


    fun getBladeHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://bladetest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://bladetest.video.example/"
        Environment.STAGING -> "https://blade.qa.video.example/"
        Environment.PRODUCTION -> "https://blade.video.example/"
    }


    fun getCooperationHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://cooperationtest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://cooperationtest2.video.example/"
        Environment.STAGING -> "https://cooperation.qa.video.example/"
        Environment.PRODUCTION -> "https://cooperation.video.example/"
    }


    fun getMiniHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://minitest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://minitest.video.example/"
        Environment.STAGING -> "https://mini.qa.video.example/"
        Environment.PRODUCTION -> "https://mini.video.example/"
    }


    fun getPushHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://msg-centertest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://msg-centertest.video.example/"
        Environment.STAGING -> "https://msg-center.qa.video.example/"
        Environment.PRODUCTION -> "https://msg-center.video.example/"
    }


    fun getReportHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://reporttest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://reporttest.video.example/"
        Environment.STAGING -> "https://report.qa.video.example/"
        Environment.PRODUCTION -> "https://report.video.example/"
    }


    fun getUserHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://usertest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://usertest.video.example/"
        Environment.STAGING -> "https://user.qa.video.example/"
        Environment.PRODUCTION -> "https://user.video.example/"
    }


    fun getWealHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://wealthtest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://wealthtest.video.example/"
        Environment.STAGING -> "https://wealth.qa.video.example/"
        Environment.PRODUCTION -> "https://wealth.video.example/"
    }


    fun getWebHost() = when (currentEnvironment) {
        Environment.DEVELOPTEST_1 -> "https://htest.video.example/"
        Environment.DEVELOPTEST_2 -> "https://htest.video.example/"
        Environment.STAGING -> "https://h.qa.video.example/"
        Environment.PRODUCTION -> "https://h.video.example/"
    }


    /**
     * Returns false for every environment; callers that need to branch on the environment use
     * isDevEnv instead.
     */
    fun isDebug(): Boolean {
        return false
    }

    /**
     * True only for the two dev environments; staging and production count as non-dev.
     */
    fun isDevEnv(): Boolean {
        return when (currentEnvironment) {
            Environment.DEVELOPTEST_1 -> true
            Environment.DEVELOPTEST_2 -> true
            Environment.STAGING -> false
            Environment.PRODUCTION -> false
        }
    }

    private fun loadSavedEnvironment(): Environment {
        // The default name covers a missing key, and the elvis covers a null return; a stored
        // string that isn't an enum name throws on first access to currentEnvironment.
        val savedValue = MmkvUtil.getString(PREFERENCE_KEY_ENVIRONMENT, Environment.DEVELOPTEST_1.name)
        return Environment.valueOf(savedValue ?: Environment.DEVELOPTEST_1.name)
    }

    private fun saveEnvironment(environment: Environment) {
        MmkvUtil.put(PREFERENCE_KEY_ENVIRONMENT, environment.name)

    }

    private fun setEnvironment(environment: Environment) {
        // User data is cleared before the new environment is saved, so no session is carried over
        // into the other backend.
        UserConfigs.logoutClearData()
        saveEnvironment(environment)
    }
}
