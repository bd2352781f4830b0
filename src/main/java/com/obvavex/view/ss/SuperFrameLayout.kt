/*
 * A FrameLayout with the same styling delegation as the other Super layouts. A ViewShapeStyle
 * helper loads the XML attributes in the constructor, and level and colour changes go either to
 * that helper or to static ShapeUtils methods that receive this view. onMeasure forces an exact
 * height whenever the helper's aspectRatio is positive.
 */
package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.helper.ShapeUtils
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

class SuperFrameLayout : FrameLayout,HelperProvider {
    /**
     * Stores the construction-time attribute set, which is null for views built in code.
     */
    val attrs: AttributeSet?
    override val helper: ViewShapeStyle? = ViewShapeStyle()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
        // The helper property was initialised before this constructor body, so loadAttributes runs
        // on an existing helper.
        helper?.loadAttributes(this, attrs)
    }


    /**
     * Only a positive ratio changes measuring: a width of 400px with ratio 2 gives an EXACTLY
     * 200px height spec, because the fractional quotient is truncated by toInt. Otherwise both
     * specs reach FrameLayout unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = helper?.aspectRatio
        if (ratio != null && ratio > 0) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val h = (width / ratio).toInt()
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Getters fall back to -1 when no helper is present.
     */
    override var srcLevel: Int
        get() = helper?.imageLevel ?: -1
        set(value) {
            helper?.applyImageLevel(value)
        }

    override var borderLevel: Int
        get() = helper?.backgroundLevel ?: -1
        set(value) {
            ShapeUtils.setBorderLevel(this, value)
        }

    override var bgLevel: Int
        get() = helper?.backgroundLevel ?: -1
        set(value) {
            helper?.applyStateBackground(value)
        }

    override var textDrawableLevel: Int
        get() = helper?.drawableLevel ?: -1
        set(value) {
            ShapeUtils.setTextDrawableLevel(this, value)
        }
    /**
     * Colour setters pass this view to ShapeUtils instead of calling the helper directly.
     */
    override fun setColorNormal(normal: Int) {
        ShapeUtils.setColorNormal(this, normal)
    }

    override fun setColorDisable(disable: Int) {
        ShapeUtils.setColorDisable(this, disable)
    }

    override fun setTextColorDisable(normal: Int) {
        ShapeUtils.setTextColorDisable(this, normal)
    }

    override fun setBorderColor(normal: Int) {
        ShapeUtils.setBorderColor(this, normal)
    }

    /**
     * Updates only the helper's selected styling, not the View's isSelected flag.
     */
    override fun setSuperSelected(selected: Boolean) {
        helper?.setSelected(selected)
    }

    /**
     * Passes the disabled state to the helper only; the View's enabled flag is not changed here.
     */
    override fun setSuperDisable(disable: Boolean) {
        helper?.setDisabled(disable)
    }
}
