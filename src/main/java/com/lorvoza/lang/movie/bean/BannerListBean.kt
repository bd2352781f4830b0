/*
 * Describes one banner; its text fields are nullable, tags default to an empty list and
 * uploadOfEpisodes defaults to zero.
 */
package com.lorvoza.lang.movie.bean

data class BannerListBean(
    val bannerName: String?,
    val bannerImage: String?,
    val bannerType: Int?,
    val contentPool: String?,
    val compilationsId: Long,
    val title: String?,
    val compilationsTags:List<String>? = mutableListOf(),
    val uploadOfEpisodes: Int = 0,
)
