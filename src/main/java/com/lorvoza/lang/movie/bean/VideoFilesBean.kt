/*
 * Describes one video file; every field is nullable and defaults to an empty string or zero.
 */
package com.lorvoza.lang.movie.bean

data class VideoFilesBean(
    val definition: String? = "",
    val videoUrl: String? = "",
    val height: Int? = 0,
    val width: Int? = 0
)
