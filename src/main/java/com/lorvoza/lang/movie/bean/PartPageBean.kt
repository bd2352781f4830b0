/*
 * Wraps one page's current section group, which may be null.
 */
package com.lorvoza.lang.movie.bean

data class PartPageBean(
    var currentSectionGroupDTO: SectionGroupBean?,

)
