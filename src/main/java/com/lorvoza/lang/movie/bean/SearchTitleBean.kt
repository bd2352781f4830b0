/*
 * A search title paired with its fakeId; both fields required.
 */
package com.lorvoza.lang.movie.bean

data class SearchTitleBean(
    val fakeId: String, //混淆ID
    val title: String, //标题
)
