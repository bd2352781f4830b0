/*
 * Smooth scroller for the episode grid that brings the target's top edge flush with the list's
 * top.
 */
package com.lorvoza.lang.movie.widget

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

class GridSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        // Ignores padding and snap preference and returns minus the view's top.
        return -view.top
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        return super.calculateTimeForScrolling(dx)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // This is milliseconds per pixel, so one inch of travel takes about 5 ms at any density.
        return 5f / displayMetrics!!.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
