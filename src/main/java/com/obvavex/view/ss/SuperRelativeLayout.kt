/*
 * RelativeLayout that passes its XML attributes to a ViewShapeStyle helper at construction, with
 * every constructor funnelling into the three-argument one, and that can size its height from its
 * width.
 */
package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

class SuperRelativeLayout : RelativeLayout, HelperProvider {

    val attrs: AttributeSet?

    override val helper: ViewShapeStyle? = ViewShapeStyle()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        helper?.loadAttributes(this, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = helper?.aspectRatio
        // A null or non-positive ratio keeps the parent's height spec; otherwise a width of 300
        // with ratio 1.5 forces an exact height of 200, and toInt drops any fraction.
        if (ratio != null && ratio > 0f) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width / ratio).toInt()
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
