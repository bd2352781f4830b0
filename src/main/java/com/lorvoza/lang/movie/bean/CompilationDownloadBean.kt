/*
 * Records one compilation's download: its data, creation time, episode count and storage used.
 */
package com.lorvoza.lang.movie.bean

data class CompilationDownloadBean(
    var compilationId: Int,
    var compilationData: MoviesBean,
    var createTime: Long,
    //下载集数
    var loadedCount: Int?=0,
    //占用空间
    var storageUsed: Long?=0,
)
