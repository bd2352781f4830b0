/*
 * Draws one light grey dashed line from top to bottom through the horizontal centre of the view.
 * The paint is built once in the constructor and reused on every draw.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VerticalDashedLineView : View {

    private val dashPaint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 初始化画笔
        dashPaint = Paint().apply {
            color = Color.parseColor("#FFEAEAEA") // 浅灰色
            style = Paint.Style.STROKE
            strokeWidth = 4f
            // Dashes are 10px long with 6px gaps, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(10f, 6f), 0f) // 设置虚线
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The 4px stroke is centred on this x, spreading 2px to each side.
        val startX = width / 2f  // 线条的起始 X 坐标
        val startY = 0f         // 线条的起始 Y 坐标
        val endX = width / 2f   // 线条的终点 X 坐标
        val endY = height.toFloat() // 线条的终点 Y 坐标

        // 绘制虚线
        canvas.drawLine(startX, startY, endX, endY, dashPaint)
    }
}
