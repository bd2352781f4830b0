/*
 * Pairs a nullable share link with a nullable platform code.
 */
package com.lorvoza.lang.movie.bean

data class ShareLinkBean(
    val link: String?,
    var platform: Int?
)
