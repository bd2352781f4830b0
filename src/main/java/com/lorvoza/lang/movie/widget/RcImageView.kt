/*
 * Reads the shape and stroke from XML once, at construction, and rebuilds the clip path whenever
 * the view is resized. Each draw clips the image to that path and then strokes the same path on
 * top. All sizes arrive as pixels, and each corner radius falls back to the shared round_corner
 * value.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvoza.lang.movie.R

/**
 * An image view clipped to rounded corners (round_corner, or one radius per corner) or to a circle
 * (round_as_circle), with an optional stroke (stroke_width, stroke_color).
 */
class RcImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Corner radii in the order Path.addRoundRect takes them: an x and y pair each for top-left,
     * top-right, bottom-right and bottom-left, so every corner is circular.
     */
    private val radii = FloatArray(8)
    private val asCircle: Boolean
    private val strokeWidth: Int
    private val strokeColor: Int
    private val clipPath = Path()
    private val bounds = RectF()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RCImageView)
        asCircle = a.getBoolean(R.styleable.RCImageView_round_as_circle, false)
        val corner = a.getDimensionPixelSize(R.styleable.RCImageView_round_corner, 0)
        // Each corner defaults to round_corner, so setting only that attribute rounds all four
        // corners; a per-corner value overrides it for that corner alone.
        val topLeft = a.getDimensionPixelSize(R.styleable.RCImageView_round_corner_top_left, corner).toFloat()
        val topRight = a.getDimensionPixelSize(R.styleable.RCImageView_round_corner_top_right, corner).toFloat()
        val bottomRight = a.getDimensionPixelSize(R.styleable.RCImageView_round_corner_bottom_right, corner).toFloat()
        val bottomLeft = a.getDimensionPixelSize(R.styleable.RCImageView_round_corner_bottom_left, corner).toFloat()
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCImageView_stroke_width, 0)
        // Opaque white is the stroke colour when none is given; the stroke is drawn only when
        // stroke_width is above 0.
        strokeColor = a.getColor(R.styleable.RCImageView_stroke_color, 0xFFFFFFFF.toInt())
        a.recycle()
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.reset()
        if (asCircle) {
            // The circle fits the shorter side: a 200x100 view gets radius 50 centred at (100,
            // 50), so the left and right ends of the image are cut away.
            clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The canvas is restored before stroking, so the stroke lies over the image edge instead
        // of being cut off by the clip path.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (strokeWidth > 0) {
            strokePaint.strokeWidth = strokeWidth.toFloat()
            strokePaint.color = strokeColor
            canvas.drawPath(clipPath, strokePaint)
        }
    }
}
