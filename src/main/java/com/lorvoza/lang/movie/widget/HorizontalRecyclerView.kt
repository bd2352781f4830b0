/*
 * Keeps horizontal drags inside a nested RecyclerView while letting mostly vertical drags pass to
 * the parent. It claims the gesture on down. On each move it compares the total offset from the
 * down point on each axis and releases the parent's intercept when the move is vertical or the
 * list can't scroll further that way.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastDownX = 0f
    private var lastDownY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownX = e.x
                lastDownY = e.y
                // Blocking the parent on down stops it from taking the gesture before the first
                // move has been judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - lastDownX
                val deltaY = e.y - lastDownY
                // 判断是否是向水平方向滚动，如果水平方向移动幅度大于垂直方向移动幅度且还能水平滚动，则禁止父控件拦截事件
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Negating the offset turns finger direction into scroll direction. A finger
                    // moving right by 30 checks canScrollHorizontally(-30), and at the start edge
                    // that is false, so the parent may intercept.
                    if (canScrollHorizontally(-deltaX.toInt())) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
