/*
 * An AppCompatImageView whose shape, colour, level and state styling is delegated to a
 * ViewShapeStyle helper, loaded from the XML attributes at construction, and to static ShapeUtils
 * calls. Unlike the layout variants, it does not override measuring. It does override setSelected
 * so that the standard selection call also updates the helper's styling.
 */
package com.obvavex.view.ss

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.helper.ShapeUtils
import app.ui.shape.HelperProvider
import app.ui.shape.ViewShapeStyle

class SuperImageView : AppCompatImageView,HelperProvider {
    /**
     * Attribute set received at construction; null when created from code.
     */
    val attrs: AttributeSet?
    override val helper: ViewShapeStyle? = ViewShapeStyle()

    /**
     * Level getters return -1 if the helper is null.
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

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs
        // The helper exists by the time this body runs because property initialisers run first.
        helper?.loadAttributes(this, attrs)
    }

    /**
     * Returns early when the state is unchanged; otherwise it updates both the View's selected
     * state and the helper. setSuperSelected touches only the helper.
     */
    override fun setSelected(selected: Boolean) {
        if (isSelected != selected) {
            super.setSelected(selected)
            helper?.setSelected(selected)
        }
    }
    /**
     * Colour changes are routed through ShapeUtils with this view.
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

    override fun setSuperSelected(selected: Boolean) {
        helper?.setSelected(selected)
    }

    override fun setSuperDisable(disable: Boolean) {
        helper?.setDisabled(disable)
    }
}
