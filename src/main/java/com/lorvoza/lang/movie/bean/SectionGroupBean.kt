/*
 * A named group holding an optional list of SectionsBean entries.
 */
package com.lorvoza.lang.movie.bean

data class SectionGroupBean(var name: String, var sections: List<SectionsBean>?)
