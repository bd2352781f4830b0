/*
 * A section's numeric id and name; both fields are mutable.
 */
package com.lorvoza.lang.movie.bean

data class SectionsBean(var id: Int, var name: String)
