/*
 * Describes one ranked compilation entry; every field except hotValue has a default, so hotValue
 * must always be given.
 */
package com.lorvoza.lang.movie.bean

/**
 * tagList starts as an empty list but may be set to null.
 */
data class RankListBean(var compilationsId: Int = 0,
                        var fakeId: String = "",
                        var title: String = "",
                        var coverImgUrl: String = "",
                        var introduce: String = "",
                        var tagList: List<String>? = ArrayList(),
                        var type: Int = 0,
                        var hotValue: String?)
