/*
 * One compilation entry shown on a play detail screen; isSelected is mutable and defaults to
 * false, so entries start unselected.
 */
package com.lorvoza.lang.movie.bean

data class PlayDetailCompilationsBean(
    /***选集id*/
    val compilationsId: Int,
    val fakeId: String,
    val videoFakeId: String? = null,
    val title: String,
    val introduce: String,
    val updateOfEpisodes: Int,
    val tagNameList: List<String>? = null,
    val coverImgUrl: String,

    var isSelected: Boolean = false,
)
