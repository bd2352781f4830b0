/*
 * Holds a price-style string and animates it to a new value after a fixed delay. lastText records
 * the last value set directly. startRolling keeps at most one pending RollingRunnable, and
 * cancelRolling or detaching drops it.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import app.rolling.PriceScrollListener
import com.yy.mobile.rollingtextview.RollingTextView
import callback.RollingRunnable

class CustomRollingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RollingTextView(context, attrs, defStyle, 0) {

    var lastText: String? = null
    var rollingRunnable: Runnable? = null

    fun startRolling(startStr: String, endStr: String, strategy: PriceScrollListener, interpolator: DecelerateInterpolator) {
        // 设置初始文本，如果文本为空或者只有空白字符
        if (lastText.isNullOrBlank()) {
            setText(startStr)
        }
        // 停止之前的动作
        rollingRunnable?.let {
            removeCallbacks(it)
            rollingRunnable = null
        }
        // 延时执行
        val delayMillis = 800L
        rollingRunnable = RollingRunnable(this, endStr, strategy, interpolator).also {
            postDelayed(it, delayMillis)
        }
    }

    fun cancelRolling() {
        rollingRunnable?.let {
            removeCallbacks(it)
            rollingRunnable = null
        }
        // After cancelling, lastText is passed back through e with false. A cancelled roll
        // therefore ends on the last directly set value.
        lastText?.run {
            e(this, false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelRolling()
    }

    fun setText(text: String) {
        lastText = text
        e(text, false)
    }
}
