/*
 * Extends LinearSmoothScroller with a mode set by which constructor is used. The (duration,
 * context) form sets type 2; the (context, type) form takes any type and fixes duration at 500.
 * Vertical distance and snap change only for type 2, and deceleration time only for types 0 and 1.
 * Any other type behaves like the stock scroller.
 */
package app.foryou

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Types 0 and 1 use [duration] as a fixed deceleration time;
 * type 2 snaps to start and shifts the target by [duration] pixels.
 */
class TabSmoothScroller : LinearSmoothScroller {
    val duration: Int
    val type: Int

    constructor(duration: Int, context: Context) : super(context) {
        this.type = 2
        this.duration = duration
    }

    constructor(context: Context, type: Int) : super(context) {
        this.type = type
        this.duration = 500
    }

    override fun calculateDyToMakeVisible(view: View, snapPreference: Int): Int {
        return when (type) {
            2 -> {
                super.calculateDyToMakeVisible(view, snapPreference) - duration
            }
            else -> {
                super.calculateDyToMakeVisible(view, snapPreference)
            }
        }
    }

    override fun getVerticalSnapPreference(): Int {
        return when (type) {
            2 -> {
                SNAP_TO_START
            }
            else -> {
                super.getVerticalSnapPreference()
            }
        }
    }

    override fun calculateTimeForDeceleration(dx: Int): Int {
        return when (type) {
            // The fixed time replaces the distance-based value, so near and far targets take
            // equally long to settle.
            0 -> duration
            1 -> duration
            else -> super.calculateTimeForDeceleration(dx)
        }
    }
}
