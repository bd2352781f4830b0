/*
 * Pairs a tab's text with a mutable selected flag that starts as false.
 */
package com.lorvoza.lang.movie.bean

data class VideoListTab(
    val str: String,
    var selected: Boolean=false,
)
