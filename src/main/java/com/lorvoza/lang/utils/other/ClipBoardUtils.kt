/*
 * Clears and reads the system clipboard through ClipboardManager. Both methods swallow any
 * exception, so callers never see a failure, and neither keeps state.
 */
package com.lorvoza.lang.utils.other

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build

object ClipBoardUtils {

    //清除剪切板数据
    fun clearClipItem(context: Context) {
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // clearPrimaryClip exists only from API 28; older versions instead overwrite the
            // primary clip with an empty plain-text clip.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cmb?.clearPrimaryClip()
            } else {
                cmb?.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 获取剪贴对象, 如果出现异常直接返回空文本
     *
     * @param context 上下文
     * @return 剪切板返回内容
     */
    fun getClipFirstItem(context: Context): String? {
        // Stays empty when there is no clip, no item, or an exception, and becomes null if the
        // first item has no text.
        var clipStr: String? = ""
        try {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val data = cmb?.primaryClip
            val itemCount = data?.itemCount ?: 0
            if (itemCount > 0) {
                clipStr = data?.getItemAt(0)?.text?.toString()
            }
        } catch (e: Exception) {
        }
        return clipStr
    }
}
