/*
 * Paints a progress bar into its bounds. It draws a full track in trackColor first. If progress is
 * above zero, it draws the fill over the track, either as a rounded bar from the left edge or as
 * an arc swept from startAngle. Both parts share one Paint, so each branch resets style, shader
 * and colour before drawing. setAlpha only stores drawAlpha and asks for a redraw.
 */
package drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable

/**
 * The bar of NodeProgress: progress (0 to 100) drawn over a track, as a rounded horizontal bar
 * when isHorizon, otherwise as a ring from startAngle. gradientColors, when given, colour the
 * progress instead of progressColor.
 */
class NodeDrawable(val context: Context) : Drawable() {
    var strokeWidth = 20f
    var startAngle = -90f
    var trackColor = 0
    var progressColor = 0
    var progressRadius = 16f
    var isHorizon = false
    var gradientColors: IntArray? = null
    var progress = 0f

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var drawAlpha = 255
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val colors = gradientColors
        if (isHorizon) {
            paint.style = Paint.Style.FILL
            paint.shader = null
            paint.color = trackColor
            // Setting color resets the alpha to the colour's own, so it is scaled here: a colour
            // alpha of 255 with drawAlpha 128 gives 128.
            paint.alpha = paint.alpha * drawAlpha / 255
            rect.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
            canvas.drawRoundRect(rect, progressRadius, progressRadius, paint)
            if (progress <= 0f) return
            // The fill ends at the progress share of the width: a width of 200 with progress 25
            // puts the right edge at left + 50.
            rect.right = b.left + b.width() * progress / 100f
            if (colors != null && colors.size > 1) {
                // The gradient spans the whole track, so a partial fill shows only its first
                // colours; with fewer than two colours the fill uses progressColor instead.
                paint.shader = LinearGradient(rect.left, 0f, b.right.toFloat(), 0f, colors, null, Shader.TileMode.CLAMP)
            } else {
                paint.color = progressColor
                paint.alpha = paint.alpha * drawAlpha / 255
            }
            canvas.drawRoundRect(rect, progressRadius, progressRadius, paint)
            paint.shader = null
        } else {
            val half = strokeWidth / 2
            // The rectangle is inset by half the stroke so the ring stays inside the bounds: a
            // stroke of 20 trims 10 from each side.
            rect.set(b.left + half, b.top + half, b.right - half, b.bottom - half)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.shader = null
            paint.color = trackColor
            paint.alpha = paint.alpha * drawAlpha / 255
            canvas.drawArc(rect, 0f, 360f, false, paint)
            if (progress <= 0f) return
            if (colors != null && colors.size > 1) {
                paint.shader = SweepGradient(rect.centerX(), rect.centerY(), colors, null)
            } else {
                paint.color = progressColor
                paint.alpha = paint.alpha * drawAlpha / 255
            }
            // The sweep is 360 * progress / 100 degrees clockwise: progress 25 starting from -90
            // runs from the top to the right.
            canvas.drawArc(rect, startAngle, 360f * progress / 100f, false, paint)
            paint.shader = null
        }
    }

    override fun setAlpha(alpha: Int) {
        drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
