package com.lorvoza.lang.utils.other

import android.content.Context

object ScreenUtils {
    /** [dp] in pixels for [context]'s display, rounded to the nearest pixel. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth2(): Int = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
}
