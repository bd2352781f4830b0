/*
 * Fades ViewPager2 pages by their offset from the centre. Pages more than one page away sit at
 * alpha 0.3.
 */
package app.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0.3f
        } else if (position <= 0) {
            // Alpha rises linearly from 0.3 at -1 to 1 at 0, e.g. position -0.5 gives 0.65; the
            // next branch mirrors this on the right.
            page.alpha = 0.3f + (position + 1) * 0.7f
        } else if (position <= 1) {
            page.alpha = 0.3f + (1 - position) * 0.7f
        }
    }
}
