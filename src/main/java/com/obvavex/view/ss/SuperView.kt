/*
 * Plain View whose only addition is a ViewShapeStyle helper fed the XML attributes in the
 * three-argument constructor, which the shorter constructors delegate to with null attributes and
 * a zero default style.
 */
package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

class SuperView : View, HelperProvider {

    val attrs: AttributeSet?

    override val helper: ViewShapeStyle? = ViewShapeStyle()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.attrs = attrs
        helper?.loadAttributes(this, attrs)
    }
}
