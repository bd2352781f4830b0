/*
 * Reads the corner radii and the border from XML once into a RoundKornerClip, which sets the
 * view's outline. Each size change rebuilds the clip's path. Each draw runs the whole of View.draw
 * inside the clip, and the border is stroked afterwards.
 */
package com.lorvoza.lang.style.view.round

import android.content.Context
import android.graphics.Canvas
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

    private val clip: RoundKornerClip

    init {
        // The attribute ids go in as the shared radius first, then the corners clockwise from
        // top-left, then the border width and colour.
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundKornerRelativeLayout, 0, 0)
        clip = RoundKornerClip(this, array.getCornerRadius(
            R.styleable.RoundKornerRelativeLayout_corner_radius,
            R.styleable.RoundKornerRelativeLayout_top_left_corner_radius,
            R.styleable.RoundKornerRelativeLayout_top_right_corner_radius,
            R.styleable.RoundKornerRelativeLayout_bottom_right_corner_radius,
            R.styleable.RoundKornerRelativeLayout_bottom_left_corner_radius,
            R.styleable.RoundKornerRelativeLayout_rd_border_width,
            R.styleable.RoundKornerRelativeLayout_rd_border_color
        ))
        // The TypedArray is recycled here, once its values have been read.
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path depends on the size, so it is rebuilt on every size change, including the first
        // layout before any draw.
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) {
        // Content goes through the clip as a callback, so saving, clipping, drawing and restoring
        // stay in one place, with the border drawn after the restore.
        clip.draw(canvas) { super.draw(it) }
    }
}
