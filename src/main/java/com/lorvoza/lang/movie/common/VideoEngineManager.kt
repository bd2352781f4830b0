/*
 * Configures the video engine SDK with an on-disk cache and initializes it through Env.init. Any
 * exception from that setup is caught and reported as an error, with its stack trace as text.
 * VolcEngineStrategy.init then runs whether or not the engine setup succeeded.
 */
package com.lorvoza.lang.movie.common

import app.attribution.ReportManager
import android.app.Application

import com.pandora.common.env.Env
import com.pandora.common.env.config.Config
import com.pandora.common.env.config.VodConfig
import com.lorvoza.lang.movie.player.VolcEngineStrategy
import com.ss.ttvideoengine.TTVideoEngine

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

object VideoEngineManager {

    val APP_ID = "YOUR_VOD_APP_ID"
    val APP_NAME = "StarShort"
    val APP_CHANNEL = "Android"
    val APP_VERSION = "2.14.0"
    val LICENSE_URI = "assets:///license.lic"
    /**
     * 300 * 1024 * 1024 = 314,572,800 bytes. This fits in an Int and is widened to Long where the
     * cache size is set.
     */
    val CACHE_SIZE = 300 * 1024 * 1024 // 300M

    fun initTTVideoEngine(context: Application, videoCacheDir: File) {
        try {
            // 初始化 TTVideoEngine
            TTVideoEngine.setIntValue(9008, 1);
            TTVideoEngine.setIntValue(9016, 1);
            TTVideoEngine.setIntValue(1164, 1);
            TTVideoEngine.setIntValue(1133, 1);

            // Creates the directory and any missing parents so the cache path exists before it is
            // configured.
            if (!videoCacheDir.exists()) {
                videoCacheDir.mkdirs()
            }

            // video缓存
            val vodConfigBuilder = VodConfig.Builder(context)
                .setCacheDirPath(videoCacheDir.absolutePath)
                .setMaxCacheSize(CACHE_SIZE.toLong())  // 限制缓存大小

            // 构建并初始化 Config
            val builder = Config.Builder()
                .setAppRegion("mya")  // 设置服务区域为 mya
                .setApplicationContext(context)
                .setAppID(APP_ID)
                .setAppName(APP_NAME)
                .setAppChannel(APP_CHANNEL)
                .setAppVersion(APP_VERSION)
                .setLicenseUri(LICENSE_URI)
                .setVodConfig(vodConfigBuilder.build())
            // 初始化 SDK
            Env.init(builder.build())

        } catch (e: Exception) {
            // 捕获异常并上报异常栈
            val sw = StringWriter()
            // Writes the full stack trace into the string writer so it can be sent as text to
            // reportError.
            e.printStackTrace(PrintWriter(sw))
            val stacktrace = sw.toString()
            ReportManager.reportError(
                13,
                "app-crash",
                stacktrace
            )
        }

        // This runs outside the try block, so it is called even when engine setup threw.
        VolcEngineStrategy.init(context)
    }
}
