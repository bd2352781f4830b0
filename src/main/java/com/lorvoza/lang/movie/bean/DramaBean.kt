/*
 * Pairs an image and jump target with their compilation id.
 */
package com.lorvoza.lang.movie.bean

data class DramaBean(
    val imageUrl: String,
    val jumpUrl: String,
    val compilationId: Int
)
