/*
 * A nullable list of compilation titles, empty by default.
 */
package com.lorvoza.lang.movie.bean

data class SearchRecommendListBean(
    var compilationsTitleList: MutableList<String>? = arrayListOf(),
)
