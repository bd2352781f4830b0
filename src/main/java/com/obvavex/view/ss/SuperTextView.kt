package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.helper.ShapeUtils
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

open class SuperTextView : AppCompatTextView, HelperProvider {

    val attrs: AttributeSet?

    override val helper: ViewShapeStyle? = ViewShapeStyle()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * helper is assigned only after the super constructor returns, so any override reached from
     * that constructor sees null. The safe calls cover that case. If helper is null, getters
     * return -1 and setters do nothing.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle) {
        this.attrs = attributeSet
        helper?.loadAttributes(this, attributeSet)
    }

    fun getBgLevel() = helper?.backgroundLevel ?: -1

    fun getBorderLevel() = helper?.backgroundLevel ?: -1

    fun getSrcLevel() = helper?.imageLevel ?: -1

    fun getTextDrawableLevel() = helper?.drawableLevel ?: -1

    /**
     * Reporting focus while marquee is on lets the text scroll without real focus.
     */
    final override fun isFocused() = super.isFocused() || helper?.marquee == true

    fun setBgLevel(level: Int) = helper?.applyStateBackground(level) ?: Unit

    fun setBorderColor(color: Int) = ShapeUtils.setBorderColor(this, color)

    fun setBorderLevel(level: Int) = ShapeUtils.setBorderLevel(this, level)

    fun setColorDisable(disable: Int) = ShapeUtils.setColorDisable(this, disable)

    fun setColorNormal(normal: Int) = ShapeUtils.setColorNormal(this, normal)

    /**
     * Only a real change is forwarded, so repeated calls do not reapply the helper's selected
     * style.
     */
    override fun setSelected(isSelected: Boolean) {
        if (super.isSelected() != isSelected) {
            super.setSelected(isSelected)
            helper?.setSelected(isSelected)
        }
    }

    fun setSrcLevel(level: Int) = helper?.applyImageLevel(level) ?: Unit

    fun setSuperDisable(disabled: Boolean) = helper?.setDisabled(disabled) ?: Unit

    fun setSuperSelected(selected: Boolean) = helper?.setSelected(selected) ?: Unit

    final override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // The posted assignment goes through setSelected above, so it does nothing if the view is
        // already selected.
        val marquee = helper?.marquee == true && !text.isNullOrBlank()
        if (marquee) {
            //文本不为空时延迟选中以开启跑马灯
            post { isSelected = true }
        }
    }

    fun setTextColorDisable(color: Int) = ShapeUtils.setTextColorDisable(this, color)

    fun setTextDrawableLevel(level: Int) = ShapeUtils.setTextDrawableLevel(this, level)
}
