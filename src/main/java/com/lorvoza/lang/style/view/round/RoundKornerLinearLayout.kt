/*
 * Reads the corner radii, the border and a dimension ratio from XML once. The corners go to a
 * RoundKornerClip, which sets the view's outline. Every size change and every draw are forwarded
 * to the clip, so its path always matches the current size. The clip wraps the whole of View.draw,
 * so the background, children and foreground are all cut to the corners, and the border is stroked
 * after them.
 */
package com.lorvoza.lang.style.view.round

import android.content.Context
import android.graphics.Canvas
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

    private val clip: RoundKornerClip
    private val dimensionRatio: Float

    init {
        // The attribute ids are passed as the shared radius, then the four corners clockwise from
        // top-left, then the border width and colour.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerLinearLayout, 0, 0)
        clip = RoundKornerClip(this, array.getCornerRadius(
            R.styleable.RoundKornerLinearLayout_corner_radius,
            R.styleable.RoundKornerLinearLayout_top_left_corner_radius,
            R.styleable.RoundKornerLinearLayout_top_right_corner_radius,
            R.styleable.RoundKornerLinearLayout_bottom_right_corner_radius,
            R.styleable.RoundKornerLinearLayout_bottom_left_corner_radius,
            R.styleable.RoundKornerLinearLayout_rd_border_width,
            R.styleable.RoundKornerLinearLayout_rd_border_color
        ))
        // 0 when unset, which leaves measuring entirely to LinearLayout.
        dimensionRatio = array.getFloat(R.styleable.RoundKornerLinearLayout_dimension_ratio, 0f)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's width size sets the height whatever the width mode is: width 300 with ratio
        // 0.5 forces an exact height of 150, and the parent's height spec is ignored.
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
        // The clip path depends on the size, so it is rebuilt here, including on the first layout
        // before any draw.
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) {
        // Passing super.draw as the content lets the clip save, clip and restore the canvas around
        // it, and then stroke the border last.
        clip.draw(canvas) { super.draw(it) }
    }
}
