/*
 * Wraps a mutable list of avatar URL strings in one object.
 */
package com.lorvoza.lang.movie.bean

data class AvatarListBean(
    val avatarUrlList: ArrayList<String>
)
