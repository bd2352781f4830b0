package app.helper

import app.ui.shape.HelperProvider
import com.hjq.toast.Toaster

/**
 * The shape setters of [HelperProvider] views, and the app's short toasts.
 */
object ShapeUtils {
    @JvmStatic
    fun setBorderLevel(view: HelperProvider, level: Int) {
        view.helper?.applyBorderLevel(level)
    }

    @JvmStatic
    fun setTextDrawableLevel(view: HelperProvider, level: Int) {
        view.helper?.applyTextDrawableLevel(level)
    }

    @JvmStatic
    fun setColorNormal(view: HelperProvider, color: Int) {
        view.helper?.setColorNormal(color)
    }

    @JvmStatic
    fun setColorDisable(view: HelperProvider, color: Int) {
        view.helper?.setColorDisable(color)
    }

    @JvmStatic
    fun setTextColorDisable(view: HelperProvider, color: Int) {
        view.helper?.setTextColorDisable(color)
    }

    @JvmStatic
    fun setBorderColor(view: HelperProvider, color: Int) {
        view.helper?.setBorderColor(color)
    }

    /** A two-colour gradient background, in the view's gradient direction. */
    @JvmStatic
    fun setGradientColors(view: HelperProvider, startColor: Int, endColor: Int) {
        view.helper?.setStartAndEndColor(startColor, endColor)
    }

    @JvmStatic
    fun setGradientBackground(view: HelperProvider, startColor: Int, endColor: Int) =
        setGradientColors(view, startColor, endColor)

    @JvmStatic
    fun showToast(id: Int) = Toaster.show(id)

    @JvmStatic
    fun showToast(text: CharSequence?) = Toaster.show(text)

    /** Tells the user that the task with this title is done. */
    @JvmStatic
    fun showCompleted(title: CharSequence?) = Toaster.show(title)
}
