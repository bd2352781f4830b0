/*
 * Selects one corner, all four corners, or the border width or color.
 */
package com.lorvoza.lang.style.view.round

enum class CornerType {
    ALL,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT,
    R_BORDER_WIDTH,
    R_BORDER_COLOR
}
