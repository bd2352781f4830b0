/*
 * Draws a FrameLayout's children inside a rounded rectangle covering the whole view. The radius
 * comes from the roundCorner attribute or setCornerRadius and defaults to 0.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorvoza.lang.movie.R

class RoundFrameLayout : FrameLayout {
    private val clipPaint: Paint
    private val clipPath = android.graphics.Path()
    private val clipRect = RectF()

    private var radius: Float = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        clipPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundFrameLayout)

        radius = typedArray.getDimension(R.styleable.RoundFrameLayout_roundCorner, 0f)

        typedArray.recycle()

        setWillNotDraw(false)
    }

    fun setCornerRadius(cornerRadius: Float) {
        // Only triggers a redraw; the new radius takes effect because dispatchDraw rebuilds the
        // path.
        radius = cornerRadius
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        // Uses the current width and height on each pass, so the clip follows resizes.
        clipRect.set(0F, 0F, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(clipRect, radius, radius, android.graphics.Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
