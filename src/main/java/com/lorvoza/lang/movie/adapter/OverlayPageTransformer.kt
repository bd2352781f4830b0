/*
 * Fades ViewPager2 pages by offset: the centered page is fully opaque, alpha falls linearly to 0.3
 * one page away, then stays there.
 */
package com.lorvoza.lang.movie.adapter

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class OverlayPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            position < -1 || position > 1 -> {
                page.alpha = 0.3f
            }

            position <= 0 -> {
                // Example: position -0.5 gives 0.3 + 0.7 × 0.5 = 0.65.
                page.alpha = 0.3f + 0.7f * (1 + position)
            }

            position <= 1 -> {
                page.alpha = 0.3f + 0.7f * (1 - position)
            }
        }
    }
}
