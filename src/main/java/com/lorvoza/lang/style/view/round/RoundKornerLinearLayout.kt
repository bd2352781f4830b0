package com.lorvoza.lang.style.view.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lorvoza.lang.style.R

/**
 * A LinearLayout whose content is clipped to a rounded rectangle (one radius for all corners or
 * one per corner), with an optional border. dimension_ratio above 0 makes the height width times
 * the ratio.
 */
open class RoundKornerLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val path = Path()
    private val rectF = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val cornersHolder: CornersHolder
    private val dimensionRatio: Float

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerLinearLayout, 0, 0)
        cornersHolder = array.getCornerRadius(
            R.styleable.RoundKornerLinearLayout_corner_radius,
            R.styleable.RoundKornerLinearLayout_top_left_corner_radius,
            R.styleable.RoundKornerLinearLayout_top_right_corner_radius,
            R.styleable.RoundKornerLinearLayout_bottom_right_corner_radius,
            R.styleable.RoundKornerLinearLayout_bottom_left_corner_radius,
            R.styleable.RoundKornerLinearLayout_rd_border_width,
            R.styleable.RoundKornerLinearLayout_rd_border_color
        )
        dimensionRatio = array.getFloat(R.styleable.RoundKornerLinearLayout_dimension_ratio, 0f)
        array.recycle()
        updateOutlineProvider(cornersHolder)
        clipToOutline = true
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (dimensionRatio > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((width * dimensionRatio).toInt(), MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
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
