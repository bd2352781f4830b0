/*
 * Mutable bundle of four corner radii plus border width and a border color held as Float.
 */
package com.lorvoza.lang.style.view.round

data class CornersHolder(
    var topLeftCornerRadius: Float,
    var topRightCornerRadius: Float,
    var bottomRightCornerRadius: Float,
    var bottomLeftCornerRadius: Float,
    var rdBorderWidth: Float,
    var rdBorderColor: Float
)
