/*
 * Gives ViewPager2 pages a carousel look: each page shrinks, tilts and shifts the farther it sits
 * from the center, and pages within half a page of center are raised above their neighbours.
 */
package app.bindemail

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class ZoomPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // 缩放系数：越远离中心缩放越小
        val scale = 1f - abs(position) * 0.15f
        view.scaleX = scale
        view.scaleY = scale

        view.pivotY = view.height / 2f
        view.pivotX = view.width / 2f
        view.rotation = 12f * position

        view.translationY = (1 - scale) * view.height / 4
        view.translationX = view.width * 0.2f * (-position)

        view.elevation = if (abs(position) < 0.5f) 20f else 5f
    }
}
