/*
 * Text view that loads XML attributes into a ViewShapeStyle helper and follows its marquee flag:
 * with the flag set, isFocused reports true whatever the real focus, and each non-blank setText
 * queues a self-selection. Selection changes are mirrored into the helper.
 */
package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

open class SuperTextView : AppCompatTextView, HelperProvider {

    val attrs: AttributeSet?

    override val helper: ViewShapeStyle? = ViewShapeStyle()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        this.attrs = attributeSet
        helper?.loadAttributes(this, attributeSet)
    }

    final override fun isFocused() = super.isFocused() || helper?.marquee == true

    /**
     * Acts only on an actual change, so after repeated setText calls the posted selections reach
     * the helper once rather than on every call.
     */
    override fun setSelected(isSelected: Boolean) {
        if (super.isSelected() != isSelected) {
            super.setSelected(isSelected)
            helper?.setSelected(isSelected)
        }
    }

    final override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        val marquee = helper?.marquee == true && !text.isNullOrBlank()
        if (marquee) {
            //文本不为空时延迟选中以开启跑马灯
            post { isSelected = true }
        }
    }
}
