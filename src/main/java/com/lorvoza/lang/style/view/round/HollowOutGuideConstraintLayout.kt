/*
 * Paints a colored overlay over the whole layout, leaving a rounded hole over an anchor rectangle.
 * Nothing is drawn until setRect supplies that rectangle. setRect also stores the corner radius
 * and color, then calls invalidate so onDraw rebuilds the path with the new values.
 */
package com.lorvoza.lang.style.view.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

class HollowOutGuideConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var allRadius: Float = 0f
    private var mAnchorRect: RectF? = null
    @JvmField
    var mPaintColor: Int = Color.parseColor("#520F172A")
    /**
     * Created on first use; onDraw resets its color on every pass, so later changes to mPaintColor
     * still apply.
     */
    private val mPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = mPaintColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mAnchorRect?.let { r ->
            //path 中可以设置其他图形  矩形、圆形、圆角矩形等  形成不同形状焦点
            val path = Path().apply {
                //这个属性是设置填充方式为两条线相交的部分不填充
                fillType = Path.FillType.EVEN_ODD
                // The outer rectangle covers the view, and the round rect added next overlaps it,
                // so only the anchor area stays clear.
                addRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
                addRoundRect(r, allRadius, allRadius, Path.Direction.CW)
            }

            mPaint.color = mPaintColor
            canvas.drawPath(path, mPaint)
        }
    }

    /**
     * 参数一：目标View的矩形
     * 参数二：矩形与蒙层的圆角大小
     * 参数三：填充颜色
     */
    fun setRect(anchorRect: RectF, allR: Float = 0f, @ColorInt paintColor: Int = Color.parseColor("#b30F172A")) {
        this.mAnchorRect = anchorRect
        this.allRadius = allR
        this.mPaintColor = paintColor
        invalidate()
    }
}
