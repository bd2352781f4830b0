/*
 * Pairs a status text with an optional parameter of any type.
 */
package com.lorvoza.lang.movie.bean

data class AdStatus(
    val status: String,
    val param: Any? = null
)
