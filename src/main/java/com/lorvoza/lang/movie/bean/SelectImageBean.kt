/*
 * Holds one selected image path, which defaults to empty.
 */
package com.lorvoza.lang.movie.bean

data class SelectImageBean(
    var path: String = ""
)
