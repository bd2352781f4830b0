/*
 * Pairs a quick feedback option's numeric id with its text.
 */
package com.lorvoza.lang.movie.bean

data class QuickFeedBackBean(
    val id: Int,
    val content: String,
)
