package com.lorvoza.lang.movie.bean

/**
 * Only tagList has a default; every other field must be supplied.
 */
data class SearchResultBean(     //compilations
val compilationsId: Int, //影片id
val fakeId: String, //混淆ID
val title: String, //标题
val coverImgUrl: String, //封面图URL
val introduce: String,   //剧集简介
val tagList: List<String>? = arrayListOf(),
)
