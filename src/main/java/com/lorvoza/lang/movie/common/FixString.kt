package com.lorvoza.lang.movie.common

/**
 * The number in decimal, padded with leading zeros to [length] digits (7 -> "07"); a longer
 * number is left whole.
 */
fun Number.getFixString(length: Int): String = toString().padStart(length, '0')
