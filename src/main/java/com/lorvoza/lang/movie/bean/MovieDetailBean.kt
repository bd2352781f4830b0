package com.lorvoza.lang.movie.bean

/**
 * Fields are nullable despite non-null defaults, so readers must handle both null and 0 or "".
 */
data class MovieDetailBean(
    val videoId: Int? = 0,  // 电影的视频 ID
    val title: String? = "",  // 电影的标题
    val coverImageUrl: String? = "",  // 电影的封面图片 URL
    val videoFiles: List<VideoFilesBean>? = null, // 视频文件数据,可以为空
    val episodicDrama: EpisodicDrama? = null  // 电影的剧集信息，可以为空
)
