/*
 * Runnable posted to the main thread. Types 0 and 1 only call back with null, as loadCompilation
 * uses. Any other type initializes TUSDK and calls back at most once.
 */
package app.attribution

import api.ResultCallback
import app.context.AppUtils
import com.thinkup.core.api.TUSDK

/**
 * SDK 初始化任务; 类型 0、1 仅回调结果.
 */
internal class SdkInitTask(
    private val type: Int,
    private val callback: ResultCallback
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                callback.onResult(null)
            }

            1 -> {
                callback.onResult(null)
            }

            else -> {
                TUSDK.init(
                    AppUtils.application,
                    "YOUR_TUSDK_APP_ID",
                    "YOUR_TUSDK_APP_KEY"
                )
                // 仅首次初始化时回调
                if (!DeepLinkHandler.widgetPinned) {
                    // The flag is set before the callback, so a later run skips the callback, even
                    // one started from inside it.
                    DeepLinkHandler.widgetPinned = true
                    callback.onResult(null)
                }
            }
        }
    }
}
