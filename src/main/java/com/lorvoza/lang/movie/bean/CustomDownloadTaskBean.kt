/*
 * One download record with state, progress and size, which default to state 1, zero progress and
 * zero size.
 */
package com.lorvoza.lang.movie.bean

open class CustomDownloadTaskBean<T>(
    var videoId: String,
    var compilationId: Int?,
    var url: String?,
    var createTime: Long,
    var coverUrl: String?,
    var title: String?,
    var collectDetailBean: CollectDetailBean,
    var state: Int? = 1,

    var progress: Float? = 0f,
    var storageUsed: Long? = 0L,//文件大小
    var cacheKey: String? = "",

    @Transient
    var task: T? = null,

    ) {
}
