/*
 * Lets a child be dragged through ViewDragHelper and snapped to the nearer side edge, kept
 * vertically inside a limit rectangle. Touch events go to the helper and computeScroll drives its
 * settle animation. Once dragLeft or dragTop is set, layout passes no longer reposition the
 * children.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.slidingpanelayout.widget.c_2
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.model.LanguageType
import androidx.customview.widget.ViewDragHelper

class RetainFloatView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    var dragView: View? = null

    private var limitBounds: Rect? = null

    /**
     * -1 in both means no position has been set yet, so normal layout still runs.
     */
    var dragLeft = -1
    var dragTop = -1

    // drag callback bound to this view
    private val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, 2f, c_2(this, 1))

    /**
     * Returns a copy that callers may change. With no limit set, the first call caches the current
     * measured size as the limit. For Arabic, left and right are exchanged.
     */
    fun getLimitRect(): Rect {
        val result = Rect(limitBounds
            ?: Rect(0, 0, measuredWidth, measuredHeight).also { limitBounds = it })

        val language = LanguageType.fromCode(AppConfig.language)

        // right-to-left language: swap the horizontal bounds
        if (LanguageType.ARABIC == language) {
            val t = result.left
            result.left = result.right
            result.right = t
        }

        return result
    }

    override fun onAttachedToWindow() {
        super<ConstraintLayout>.onAttachedToWindow()
    }

    fun setLimitRect(rect: Rect?) {
        limitBounds = rect
    }

    override fun onDetachedFromWindow() {
        super<ConstraintLayout>.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (dragLeft == -1 && dragTop == -1) {
            super.onLayout(changed, l, t, r, b)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Consumes the event only while the helper reports dragging or settling (state 1 or 2).
        return viewDragHelper.viewDragState >= 1
    }

    override fun computeScroll() {
        super.computeScroll()
        if (viewDragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    /**
     * Example: width 1080 and a view whose left is 600. Since 600 ≥ 540, dragLeft is 1080 minus
     * the view's width. The top is then clamped between the limit rectangle's top and bottom.
     */
    fun snapToEdge(animation: Boolean) {
        val dragView = dragView ?: return

        if (dragView.left < measuredWidth / 2) {
            dragLeft = 0
        } else {
            dragLeft = measuredWidth - dragView.measuredWidth
        }

        dragTop = dragView.top

        if (dragTop < getLimitRect().top) {
            dragTop = getLimitRect().top
        } else if (dragTop + dragView.measuredHeight > getLimitRect().bottom) {
            dragTop = getLimitRect().bottom - dragView.measuredHeight
        }

        // Without animation only dragLeft and dragTop change; the view is not moved here.
        if (animation) {
            viewDragHelper.smoothSlideViewTo(dragView, dragLeft, dragTop)
            postInvalidateOnAnimation()
        }
    }

    fun removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }
}
