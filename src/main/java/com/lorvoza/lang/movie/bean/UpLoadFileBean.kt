/*
 * Carries one url string, which is empty when none is given.
 */
package com.lorvoza.lang.movie.bean

data class UpLoadFileBean(
    val url: String = "",
)
