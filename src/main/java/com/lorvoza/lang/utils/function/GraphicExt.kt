/*
 * Extensions that crop and recycle bitmaps, test and change Rect and RectF bounds, hit-test touch
 * points and set RotateDrawable levels. The crop clamps its region to the bitmap and returns a 1x1
 * RGB_565 bitmap instead of throwing.
 */
package com.lorvoza.lang.utils.function

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.RotateDrawable
import android.util.Log
import android.view.MotionEvent
import kotlin.math.max
import kotlin.math.min

fun Bitmap.createBitmap(x: Int, y: Int, width: Int, height: Int): Bitmap {


    // A recycled bitmap can't be read, so a 1x1 placeholder is returned.
    if (this.isRecycled) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    }
    var finalX = x
    var finalY = y
    var finalWidth = width
    var finalHeight = height

    if (x < 0 || x >= this.width) {
        finalX = 0
    }

    if (y < 0 || y >= this.height) {
        finalY = 0
    }

    // For a bitmap 100 wide, x = 80 and width = 40 give finalWidth 20, x = 150 resets finalX to 0
    // and keeps 40, and the else branch raises a width of 0 or less to 1.
    if (finalX + width > this.width) {
        finalWidth = this.width - finalX
    } else {
        finalWidth = max(min(width, this.width), 1)
    }

    if (finalY + height > this.height) {
        finalHeight = this.height - finalY
    } else {
        finalHeight = max(min(height, this.height), 1)
    }

    // Any IllegalArgumentException from the platform call is logged with the clamped values and
    // replaced by a 1x1 bitmap.
    try {
        return Bitmap.createBitmap(this, finalX, finalY, finalWidth, finalHeight)
    } catch (e: IllegalArgumentException) {
        Log.e(
            "Bitmap", "createBitmap失败,[finalX, finalY, finalWidth,finalHeight]=" +
                    "[$finalX,$finalY,$finalWidth,$finalHeight]", e
        )

        return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
    }
}

/**
 * Skips bitmaps that are already recycled, and prints any throwable instead of rethrowing it.
 */
fun Bitmap.destroy() {
    try {
        if (!this.isRecycled) {
            this.recycle()
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/**
 * True when any edge is positive, so a rect reset to zeros reads as empty, and so does one lying
 * wholly at negative coordinates.
 */
val RectF.hasValue
    get() = left > 0f || top > 0f || right > 0f || bottom > 0f


/**
 * Containment is strict: each edge must lie inside other grown by borderOffset, so with offset 0
 * an edge equal to other's fails.
 */
fun Rect.inOther(
    other: Rect,
    borderOffset: Int = 0
): Boolean {
    return left > other.left - borderOffset && right < other.right + borderOffset &&
            top > other.top - borderOffset && bottom < other.bottom + borderOffset
}

fun RectF.inOther(
    other: RectF,
    borderOffset: Float = 0f
): Boolean {
    return left > other.left - borderOffset && right < other.right + borderOffset &&
            top > other.top - borderOffset && bottom < other.bottom + borderOffset
}


/**
 * Uses the first pointer's x and y, with strict bounds widened by borderOffset.
 */
fun MotionEvent.inRect(
    rect: RectF,
    borderOffset: Float = 0f
): Boolean {
    return x > rect.left - borderOffset && x < rect.right + borderOffset &&
            y > rect.top - borderOffset && y < rect.bottom + borderOffset
}

fun MotionEvent.inRect(
    rect: Rect,
    borderOffset: Int = 0
): Boolean {
    return x > rect.left - borderOffset && x < rect.right + borderOffset &&
            y > rect.top - borderOffset && y < rect.bottom + borderOffset
}

/**
 * Unlike inOther, edges may coincide; true when this rect covers other.
 */
fun RectF.overOther(other: RectF): Boolean {
    return left <= other.left && top <= other.top && right >= other.right && bottom >= other.bottom
}


fun RectF.reset() {
    left = 0f
    top = 0f
    right = 0f
    bottom = 0f
}

fun Rect.reset() {
    this.left = 0
    this.top = 0
    this.right = 0
    this.bottom = 0
}


fun RotateDrawable.rotate0() {
    this.level = 0
}

/**
 * RotateDrawable levels run from 0 to 10000 across fromDegrees to toDegrees, so 5000 is the
 * midpoint, 180 degrees with the default 0 to 360 range.
 */
fun RotateDrawable.rotate180() {
    this.level = 5000
}

fun RectF.scale(scale: Float) {
    left *= scale
    top *= scale
    right *= scale
    bottom *= scale
}

/**
 * Each product is truncated toward zero, so 3 scaled by 0.5 gives 1.
 */
fun Rect.scale(scale: Float) {
    left = (left * scale).toInt()
    top = (top * scale).toInt()
    right = (right * scale).toInt()
    bottom = (bottom * scale).toInt()
}

/**
 * Writes other's scaled edges into this rect and leaves other unchanged.
 */
fun RectF.scaleOther(scale: Float, other: RectF) {
    this.left = other.left * scale
    right = other.right * scale
    top = other.top * scale
    bottom = other.bottom * scale
}
