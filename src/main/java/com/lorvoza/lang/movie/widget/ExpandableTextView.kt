/*
 * Draws plain text clipped to a set number of lines, with a tappable expand or collapse label and
 * an optional icon on the last visible line. onMeasure builds two StaticLayouts, the full text and
 * a shortened copy ending in an ellipsis, and picks currentLayout from expanded. onDraw paints
 * currentLayout line by line and records the label's hit area in expandBounds. onTouchEvent checks
 * that area and calls toggleExpanded, which animates the height through listener classes while
 * isAnimating holds onMeasure's height fixed.
 */
package com.lorvoza.lang.movie.widget

import listener.AnimationUpdateListener
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.withTranslation
import com.lorvoza.lang.movie.R
import drawable.DrawableTint
import kotlin.math.min
import callback.ExpandAnimatorListener

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var expanded = false
    /**
     * Overwritten from XML in init, with 3 as the default.
     */
    private var collapsedLines = 3
    private var expandText = ""
    private var collapseText = ""
    private var expandTextColor: Int = DEFAULT_VALUE
    private var textColor: Int = DEFAULT_VALUE
    /**
     * This is 16sp in pixels. With scaledDensity 3 it is 48px, which makes iconSize 57px by
     * default.
     */
    private var textSize = 16 * resources.displayMetrics.scaledDensity
    private var expandTextSize: Float = textSize
    private var iconSize: Int = (textSize * 1.2f).toInt()
    private var iconPadding: Int = (4 * resources.displayMetrics.density).toInt() // 图标与文字的间距

    private var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var expandTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var expandIcon: Drawable? = null
    private var collapseIcon: Drawable? = null

    private var collapsedLayout: StaticLayout? = null
    private var fullLayout: StaticLayout? = null
    private var currentLayout: StaticLayout? = null
    private var expandBounds = Rect()
    private var drawBounds = Rect()
    /**
     * This class only reads the flag. It blocks a second toggle and freezes the measured height.
     */
    internal var isAnimating = false
    private var text: CharSequence = ""
    /**
     * While isAnimating is set, onMeasure reports this value instead of recomputing it.
     */
    internal var measuredHeight = 0

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        collapsedLines = a.getInt(R.styleable.ExpandableTextView_collapsedLines, 3)
        expandText = a.getString(R.styleable.ExpandableTextView_expandText) ?: ""
        collapseText = a.getString(R.styleable.ExpandableTextView_collapseText) ?: ""
        expandTextColor = a.getColor(R.styleable.ExpandableTextView_expandTextColor, -16745729)
        textColor = a.getColor(R.styleable.ExpandableTextView_android_textColor, -14540254)
        textSize = a.getDimension(R.styleable.ExpandableTextView_android_textSize, textSize)
        expandTextSize = a.getDimension(R.styleable.ExpandableTextView_expandTextSize, textSize)
        expandIcon = a.getDrawable(R.styleable.ExpandableTextView_expandIcon)
        collapseIcon = a.getDrawable(R.styleable.ExpandableTextView_collapseIcon)
        iconSize = a.getDimensionPixelSize(R.styleable.ExpandableTextView_iconSize, iconSize)
        iconPadding = a.getDimensionPixelSize(R.styleable.ExpandableTextView_iconPadding, iconPadding)
        a.recycle()

        textPaint.color = textColor
        textPaint.textSize = textSize
        expandTextPaint.color = expandTextColor
        expandTextPaint.textSize = expandTextSize
        // onDraw places each line by its left edge, in either direction.
        textPaint.textAlign = Paint.Align.LEFT

        // Both icons are tinted to the label colour, so they match the expand or collapse text.
        expandIcon?.let { DrawableTint.tint(it, expandTextColor) }
        collapseIcon?.let { DrawableTint.tint(it, expandTextColor) }
    }

    /**
     * Uses the same paint, alignment and spacing as onMeasure's full layout, so line breaks in the
     * shortened copy match the original.
     */
    private fun buildLayout(text: String, width: Int, alignment: Layout.Alignment, textDirection: TextDirectionHeuristic): StaticLayout {
        val builder = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width).setAlignment(alignment).setLineSpacing(0f, 1f)
        builder.setTextDirection(textDirection)
        return builder.build()
    }

    fun setText(text: CharSequence) {
        this.text = text
        requestLayout()
    }

    /**
     * Needs a completed onMeasure, because currentLayout is dereferenced with !!. With 8px top and
     * bottom padding, a collapsed height of 150 and a full height of 400, it animates from 166 to
     * 416 over 250 ms. This method does not flip expanded itself.
     */
    fun toggleExpanded() {
        if (isAnimating) return
        var start = paddingTop + currentLayout!!.height + paddingBottom
        var end = paddingTop + (if (expanded) collapsedLayout else fullLayout)!!.height + paddingBottom

        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 250
        animator.addUpdateListener(AnimationUpdateListener(this, 6))
        animator.addListener(ExpandAnimatorListener(this, end))
        animator.start()
    }

    override fun onDraw(canvas: Canvas) = with(drawBounds) {
        super.onDraw(canvas)
        canvas.withTranslation(paddingLeft.toFloat(), paddingTop.toFloat()) {
            val layout = currentLayout ?: return@withTranslation
            // Each line is drawn with textPaint instead of layout.draw. In RTL it is right-aligned
            // by hand: with width 1080, 20px padding on each side and a 600px line, x is 440.
            for (i in 0 until layout.lineCount) {
                val lineStart = layout.getLineStart(i)
                val lineEnd = layout.getLineEnd(i)
                val line = layout.text.subSequence(lineStart, lineEnd).toString()
                val lineWidth = textPaint.measureText(line)
                drawText(line, if (layoutDirection == View.LAYOUT_DIRECTION_RTL) width - paddingLeft - paddingRight - lineWidth else 0f, layout.getLineBaseline(i).toFloat(), textPaint)
            }

            // The two layouts are the same object only when the text fits in collapsedLines. In
            // that case no label is drawn and expandBounds is not updated.
            if (collapsedLayout != fullLayout) {
                val lineNumber = layout.lineCount
                // When collapsed with collapsedLines 3, this is the baseline of line index 2. The
                // label shares that baseline and fills the space onMeasure reserved.
                val lastVisibleLine = layout.getLineBaseline(if (!expanded) min(lineNumber, collapsedLines) - 1 else lineNumber - 1)
                val actionText = if (expanded) collapseText else expandText
                val textWidth = expandTextPaint.measureText(actionText)
                val icon = if (expanded) collapseIcon else expandIcon
                val totalWidth = textWidth + if (icon != null) iconSize + iconPadding else 0

                val textX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                    paddingLeft.toFloat()
                else
                    (width - paddingLeft - paddingRight - totalWidth).toFloat()
                drawText(actionText, textX, lastVisibleLine.toFloat(), expandTextPaint)

                icon?.let {
                    val iconX = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        (textX + textWidth + iconPadding).toInt()
                    } else {
                        (textX + textWidth + iconPadding).toInt()
                    }
                    // The ascent is negative, so the icon's top lines up with the top of the label
                    // glyphs.
                    val iconY = (lastVisibleLine + expandTextPaint.fontMetrics.ascent).toInt()
                    set(iconX, iconY, iconX + iconSize, iconY + iconSize)
                    it.bounds = this@with
                    it.draw(this@withTranslation)
                }

                val left = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) paddingLeft else textX.toInt()
                val right = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) (textX + totalWidth).toInt() else (width - paddingLeft - paddingRight)
                // The bounds are in coordinates already shifted by padding. onTouchEvent subtracts
                // the padding before testing them.
                expandBounds.set(left, (lastVisibleLine + expandTextPaint.fontMetrics.ascent).toInt(), right, (lastVisibleLine + expandTextPaint.fontMetrics.descent).toInt())
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // This is the content width, and both layouts wrap to it.
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val alignment = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
        // 设置文本的排版方向为 RTL 或 LTR
        val textDirection = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) TextDirectionHeuristics.RTL else TextDirectionHeuristics.LTR
        val fullBuilder = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width).setAlignment(alignment).setLineSpacing(0f, 1f)
        fullBuilder.setTextDirection(textDirection)
        fullLayout = fullBuilder.build()

        // Shortening happens only when the full text wraps to more than collapsedLines lines.
        collapsedLayout = if (fullLayout!!.lineCount > collapsedLines) {
            val expandTextWidth = expandTextPaint.measureText(expandText)
            // Example: label 120, icon 40, padding 8 and ellipsis 30 reserve 206px at the end of
            // the last collapsed line.
            val reservedWidth = expandTextWidth + iconSize + iconPadding * 2 + textPaint.measureText("...") // 保留省略号的宽度
            val lineBuilder = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width).setAlignment(alignment).setLineSpacing(0f, 1f)
            lineBuilder.setTextDirection(textDirection)
            // Takes the text up to the end of line collapsedLines-1, using the same wrapping as
            // the full layout, and trims surrounding whitespace.
            var visibleText = text.subSequence(0, lineBuilder.build()
                .getLineEnd(collapsedLines - 1)).trim().toString()
            var tempLayout = buildLayout(visibleText, width, alignment, textDirection)

            // 删除字符直到可见文本加上 '...' 适合布局
            while (visibleText.isNotEmpty() && (tempLayout.lineCount > collapsedLines || (tempLayout.lineCount == collapsedLines && tempLayout.getLineWidth(collapsedLines - 1) + reservedWidth > width))) {
                if (textDirection == TextDirectionHeuristics.RTL) {
                    visibleText = visibleText.dropLast(1) // 删除最后一个字符
                } else {
                    // 删除最后一个字符
                    visibleText = visibleText.dropLast(1)
                }
                tempLayout = buildLayout("$visibleText...", width, alignment, textDirection)
            }
            // 在末尾添加省略（如果尚未添加）
            if (!visibleText.endsWith("...")) {
                visibleText += "..."
            }
            buildLayout(visibleText, width, alignment, textDirection)
        } else fullLayout

        currentLayout = if (expanded) fullLayout else collapsedLayout
        val newCollapsedHeight = paddingTop + currentLayout!!.height + paddingBottom
        // Mid-animation, the stored height is reported unchanged, so layout passes don't jump to
        // the final height.
        if (!isAnimating) measuredHeight = newCollapsedHeight
        // The width is the spec size whatever the spec mode is.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only a down event inside the label area is consumed. All other events go to View's
        // default handling.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x - paddingLeft
            val y = event.y - paddingTop
            // expandBounds stays empty until a label has been drawn, so taps before then never
            // toggle.
            if (expandBounds.contains(x.toInt(), y.toInt())) {
                toggleExpanded()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
