package com.lorvoza.lang.style.view.round

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * The rounded clip and border that the RoundKorner layouts share: the view's outline follows the
 * corners, its drawing is clipped to them, and a border is stroked on top when it has a width.
 */
internal class RoundKornerClip(view: View, private val cornersHolder: CornersHolder) {
    private val path = Path()
    private val rectF = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        view.updateOutlineProvider(cornersHolder)
        view.clipToOutline = true
        view.setWillNotDraw(false)
    }

    fun resize(w: Int, h: Int) {
        rectF.set(0f, 0f, w.toFloat(), h.toFloat())
        path.reset()
        path.addRoundRectWithRoundCorners(rectF, cornersHolder)
    }

    fun draw(canvas: Canvas, drawContent: (Canvas) -> Unit) {
        val save = canvas.save()
        canvas.clipPath(path)
        drawContent(canvas)
        canvas.restoreToCount(save)
        if (cornersHolder.rdBorderWidth <= 0f) return
        borderPaint.strokeWidth = cornersHolder.rdBorderWidth
        borderPaint.color = cornersHolder.rdBorderColor.toInt()
        canvas.drawPath(path, borderPaint)
    }
}
