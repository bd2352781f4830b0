package app.ui.shape

import app.helper.ShapeUtils

/**
 * A view styled by a [ViewShapeStyle]: levels, colours and states go to its helper. When the
 * helper is null, setters do nothing and getters return -1.
 */
interface HelperProvider {
    val helper: ViewShapeStyle?

    var srcLevel: Int
        get() = helper?.imageLevel ?: -1
        set(value) {
            helper?.applyImageLevel(value)
        }

    var borderLevel: Int
        get() = helper?.backgroundLevel ?: -1
        set(value) {
            ShapeUtils.setBorderLevel(this, value)
        }

    var bgLevel: Int
        get() = helper?.backgroundLevel ?: -1
        set(value) {
            helper?.applyStateBackground(value)
        }

    var textDrawableLevel: Int
        get() = helper?.drawableLevel ?: -1
        set(value) {
            ShapeUtils.setTextDrawableLevel(this, value)
        }

    fun setColorNormal(normal: Int) = ShapeUtils.setColorNormal(this, normal)

    fun setColorDisable(disable: Int) = ShapeUtils.setColorDisable(this, disable)

    fun setTextColorDisable(normal: Int) = ShapeUtils.setTextColorDisable(this, normal)

    fun setBorderColor(normal: Int) = ShapeUtils.setBorderColor(this, normal)

    fun setSuperDisable(disable: Boolean) {
        helper?.setDisabled(disable)
    }

    fun setSuperSelected(selected: Boolean) {
        helper?.setSelected(selected)
    }
}
