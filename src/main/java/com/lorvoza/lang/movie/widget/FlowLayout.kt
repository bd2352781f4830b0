/*
 * Places children left to right and wraps to a new row when the next child would pass the
 * available width, with a fixed 16-pixel gap between children and between rows. onMeasure measures
 * the children and sizes the view to at most two rows of content. onLayout then positions every
 * child row by row from the sizes measured there.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout(context: Context, attrs: AttributeSet) : ViewGroup(context, attrs) {

    //水平间距
    private val horizontalSpacing = 16

    //竖直间距
    private val verticalSpacing = 16

    /**
     * Together these overrides make every child's params a MarginLayoutParams, which
     * checkLayoutParams requires.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //容器可用宽度
        val flowLayoutWidth = r - l - paddingLeft - paddingRight
        var left = 0
        var top = paddingTop
        var right = 0
        var bottom = 0
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight
            // Example: width 300 and children 120 wide; the first goes at 0, the second at 136
            // (ending at 256, which fits), and the third would end at 392, so it wraps to a new
            // row 16 pixels below the tallest child.
            if (left + childWidth > flowLayoutWidth) {
                top += bottom + verticalSpacing
                left = 0
                bottom = 0
            }
            val layoutLeft = paddingLeft + left
            val layoutTop = top
            val layoutRight = layoutLeft + childWidth
            val layoutBottom = top + childHeight
            childView.layout(layoutLeft, layoutTop, layoutRight, layoutBottom)
            right = left + childWidth + horizontalSpacing
            left = right
            bottom = Math.max(bottom, layoutBottom - top)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxFlowLayoutWidth =
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val maxFlowLayoutWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxFlowLayoutHeight =
            MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        val maxFlowLayoutHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var flowLayoutWidth = 0
        var flowLayoutHeight = 0
        var lineWidth = 0
        var lineHeight = 0
        val childCount = childCount
        var line = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            //测量每个子View的大小
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val childWidth =
                childView.measuredWidth
            val childHeight = childView.measuredHeight
            // A child that does not fit closes the current line: the line's width feeds the widest
            // line, its height plus spacing is added, and this child starts the next line.
            if (lineWidth + childWidth > maxFlowLayoutWidth) {
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth)
                lineWidth = childWidth
                flowLayoutHeight += lineHeight + verticalSpacing
                line++
                if (line >= 2) break
                lineHeight = childHeight
            } else {
                lineWidth += childWidth + horizontalSpacing
                lineHeight = Math.max(lineHeight, childHeight)
            }
            // Reached only when the loop did not break, and it adds the last line without trailing
            // spacing.
            if (i == getChildCount() - 1) {
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth)
                flowLayoutHeight += lineHeight
            }
        }
        // AT_MOST takes the smaller of content and available size, EXACTLY takes the available
        // size, and any other mode takes the content size; padding is added back below.
        val flowLayoutWidthFinal = when (maxFlowLayoutWidthMode) {
            MeasureSpec.AT_MOST -> {
                Math.min(maxFlowLayoutWidth, flowLayoutWidth)
            }
            MeasureSpec.EXACTLY -> {
                maxFlowLayoutWidth
            }
            else -> {
                flowLayoutWidth
            }
        }
        val flowLayoutHeightFinal = when (maxFlowLayoutHeightMode) {
            MeasureSpec.AT_MOST -> {
                Math.min(maxFlowLayoutHeight, flowLayoutHeight)
            }
            MeasureSpec.EXACTLY -> {
                maxFlowLayoutHeight
            }
            else -> {
                flowLayoutHeight
            }
        }
        setMeasuredDimension(
            paddingLeft + flowLayoutWidthFinal + paddingRight,
            paddingTop + flowLayoutHeightFinal + paddingBottom
        )
    }
}
