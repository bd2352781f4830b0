/*
 * Provides a persistent device identifier and the WebView default user agent.
 */
package com.lorvoza.lang.utils.other

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.webkit.WebSettings
import com.blankj.utilcode.util.Utils
import com.lorvoza.lang.utils.stroage.MmkvUtil
import java.util.UUID

object KtDeviceUtils {
    private var deviceId: String = ""

    /**
     * 获得设备实例ID 唯一
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        // Lookup order is the in-memory cache, then MMKV under key_device_id, then ANDROID_ID
        // passed through Md5Utils.md5. It falls back to a random UUID when ANDROID_ID is empty,
        // and to the raw ID if hashing throws.
        if (deviceId.isEmpty()) {
            var id: String? = MmkvUtil.getString("key_device_id", "")
            if (id.isNullOrEmpty()) {
                id = Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID)
                id = if (id.isNullOrEmpty()) UUID.randomUUID().toString() else try {
                    Md5Utils.md5(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    id.toString()
                }
            }
            deviceId = id!!
            // This runs whenever the memory cache was empty, so a value read from MMKV is written
            // back unchanged.
            MmkvUtil.put("key_device_id", deviceId)
        }
        return deviceId
    }

    fun getUserAgent(context: Context): String {
        val userAgent: String = WebSettings.getDefaultUserAgent(context)
        return userAgent
    }

}
