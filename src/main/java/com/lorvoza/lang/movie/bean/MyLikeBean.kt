/*
 * Holds one liked item, and every field is nullable with a zero or empty default.
 */
package com.lorvoza.lang.movie.bean

data class MyLikeBean(
    val compilationsId: Int? = 0,
    val fakeId: String? = "",
    val sequence: Int? = 0,
    val imageUrl: String? = "",
    val episodicDramaLikeTimes: Int? = 0,
    val compilationsTitle: String? = ""
)
