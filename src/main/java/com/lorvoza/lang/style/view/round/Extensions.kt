/*
 * Helpers for rounded shapes. They read radii and border values from a TypedArray into a
 * CornersHolder, set a RoundOutlineProvider on a View, and add a Path round rect with a radius for
 * each corner; the holder overload passes its four radii to the Float one.
 */
package com.lorvoza.lang.style.view.round

import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.RectF
import android.view.View

/**
 * 生成每个角独立指定半径值的圆角矩形
 */
fun Path.addRoundRectWithRoundCorners(
    rectF: RectF,
    cornersHolder: CornersHolder
) {
    this.addRoundRectWithRoundCorners(
        rectF,
        cornersHolder.topLeftCornerRadius,
        cornersHolder.topRightCornerRadius,
        cornersHolder.bottomRightCornerRadius,
        cornersHolder.bottomLeftCornerRadius
    )
}

/**
 * 获取四个角的边长
 * 优先获取各角单独的边长，若未指定值,再获取attrCornerRadius统一的边长
 */
fun TypedArray.getCornerRadius(
    attrCornerRadius: Int,
    attrTopLeftCornerRadius: Int,
    attrTopRightCornerRadius: Int,
    attrBottomRightCornerRadius: Int,
    attrBottomLeftCornerRadius: Int,
    attrRdBorderWidth: Int,
    attrRdBorderColor: Int
): CornersHolder {
    // The shared radius defaults to 0 and is the fallback for each corner: cornerRadius 8 with
    // only topLeft 4 set gives 4, 8, 8, 8.
    val allCorner = this.getDimension(attrCornerRadius, 0f)
    val topleftCorner = this.getDimension(attrTopLeftCornerRadius, allCorner)
    val toprightCorner = this.getDimension(attrTopRightCornerRadius, allCorner)
    val bottomrightCorner = this.getDimension(attrBottomRightCornerRadius, allCorner)
    val bottomleftCorner = this.getDimension(attrBottomLeftCornerRadius, allCorner)
    // Unlike the radii, the width is truncated to whole pixels by getDimensionPixelOffset before
    // widening to Float.
    val rdBorderWidth = this.getDimensionPixelOffset(attrRdBorderWidth, 0).toFloat()
    val rdBorderColor = this.getColor(attrRdBorderColor, -1).toFloat()
    return CornersHolder(
        topleftCorner,
        toprightCorner,
        bottomrightCorner,
        bottomleftCorner,
        rdBorderWidth,
        rdBorderColor
    )
}

fun View.updateOutlineProvider(cornersHolder: CornersHolder) {
    this.outlineProvider = RoundOutlineProvider(cornersHolder)
}

fun View.updateOutlineProvider(cornerRadius: Float) {
    this.outlineProvider = RoundOutlineProvider(cornerRadius)
}

/**
 * 生成每个角独立指定半径值的圆角矩形
 */
fun Path.addRoundRectWithRoundCorners(
    rectF: RectF,
    topLeftCornerRadius: Float,
    topRightCornerRadius: Float,
    bottomRightCornerRadius: Float,
    bottomLeftCornerRadius: Float
) {
    // addRoundRect reads an x and y radius pair per corner, in the order top-left, top-right,
    // bottom-right, bottom-left, so each value is repeated to give circular corners.
    val radius = floatArrayOf(
        topLeftCornerRadius, topLeftCornerRadius,
        topRightCornerRadius, topRightCornerRadius,
        bottomRightCornerRadius, bottomRightCornerRadius,
        bottomLeftCornerRadius, bottomLeftCornerRadius
    )
    this.addRoundRect(rectF, radius, Path.Direction.CW)
}
