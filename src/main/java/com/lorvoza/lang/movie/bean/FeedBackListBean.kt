/*
 * Serializable record for one feedback entry; of its properties, only showRedPoint can be
 * reassigned after construction.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

/**
 * Omitted URL lists default to new empty mutable lists, and dealStatus defaults to 0.
 */
data class FeedBackListBean(
    val id: Int,val userId: Int, val content: String?, val contactWay: String?, val imageUrls: MutableList<String> = mutableListOf(),
    val replyUrls: MutableList<String> = mutableListOf(), val createTime: Long?, val dealStatus: Int =0,
    val dealRemark: String?, val updateTime: Long?,var showRedPoint: Int?
): Serializable
