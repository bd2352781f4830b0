package com.lorvoza.lang.style.view.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.lorvoza.lang.style.R

/**
 * A RelativeLayout whose content is clipped to a rounded rectangle (one radius for all corners or
 * one per corner), with an optional border.
 */
open class RoundKornerRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private val rectF = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val cornersHolder: CornersHolder

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerRelativeLayout, 0, 0)
        cornersHolder = array.getCornerRadius(
            R.styleable.RoundKornerRelativeLayout_corner_radius,
            R.styleable.RoundKornerRelativeLayout_top_left_corner_radius,
            R.styleable.RoundKornerRelativeLayout_top_right_corner_radius,
            R.styleable.RoundKornerRelativeLayout_bottom_right_corner_radius,
            R.styleable.RoundKornerRelativeLayout_bottom_left_corner_radius,
            R.styleable.RoundKornerRelativeLayout_rd_border_width,
            R.styleable.RoundKornerRelativeLayout_rd_border_color
        )
        array.recycle()
        updateOutlineProvider(cornersHolder)
        clipToOutline = true
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.addRoundRectWithRoundCorners(rectF, cornersHolder)
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restoreToCount(save)
        drawRoundBorder(canvas, path, cornersHolder, borderPaint)
    }
}

/** Strokes the rounded outline when the holder has a border width. */
internal fun drawRoundBorder(canvas: Canvas, path: Path, cornersHolder: CornersHolder, paint: Paint) {
    if (cornersHolder.rdBorderWidth <= 0f) return
    paint.strokeWidth = cornersHolder.rdBorderWidth
    paint.color = cornersHolder.rdBorderColor.toInt()
    canvas.drawPath(path, paint)
}
