/*
 * Serializable record of a page id, a nullable deepLink and two required strings.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class ClipBoardLinkBean(
    val pageId: Long,
    val deepLink: String?,
    val fbclid: String,
    val ttclid: String,
) : Serializable
