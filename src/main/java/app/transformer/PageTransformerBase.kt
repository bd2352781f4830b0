package app.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Scales the pages beside the current one down towards [distance] (the scale of a page one
 * position away), around the page's centre.
 */
open class PageTransformerBase(private val distance: Float) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val scale = max(distance, 1f - abs(position) * (1f - distance))
        view.pivotY = view.height / 2f
        view.pivotX = view.width / 2f
        view.scaleX = scale
        view.scaleY = scale
    }
}
