/*
 * Holds one rewards activity's id, name, code, jump URL and node list.
 */
package com.lorvoza.lang.movie.bean

data class RewardsConfigBean(
    val id: Int,
    val activityName: String,
    val activityCode: String,
    val jumpUrl: String,
    val nodeList: MutableList<nodeListBean>? = mutableListOf()
)
