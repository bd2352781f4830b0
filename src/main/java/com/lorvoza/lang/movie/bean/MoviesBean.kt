/*
 * Holds one short-drama record with cover, episode counts, watch progress, collection, charge and
 * scheduling fields, most of them nullable with defaults. Derived getters turn raw codes into
 * plain values, such as the next episode to play and zero-filled counts.
 */
package com.lorvoza.lang.movie.bean

/**
 * Only introduce has no default, so every construction must pass it, even as null.
 */
data class MoviesBean(
    //累计追剧的集数
    var alreadyWatchSequence: Int = 0,
    val coverImgUrl: String? = "",
    val fakeId: String? = "",
    val appFollowUpNum: Int = 0,
    // 短剧剧集id
    val id: Int? = 0,
    //视频标题
    val title: String? = "",
    //更新集数
    val updateOfEpisodes: Int? = 0,
    var timeTag: String? = "",
    // 累计追剧的集数id
    val alreadyWatchEpisodicDramaId: Int? = 0,
    // 播放地址
    var videoUrl: String? = "",
    val videoResponseDTO: VideoResponseDTO? = null,
    // 最近播放时间
    val userLatestPlayTime: Long = 0L,
    //所属合集id
    val compilationsId: Int = 0,
    // 上传集数
    val uploadOfEpisodes: Int = 0,
    // 收藏量
    val collectionsTimes: Int = 0,
    //分享量
    val shareTimes: Int = 0,
    // 是否已经收藏
    var hasCollected: Boolean = false,
    //合集，剧集简介
    val introduce: String?,
    //红点位置
    val stickingPoint: Int = 0,
    //付费标识，1 免费，2 vip
    val chargeType: Int = 0,
    val compilationsTags: List<String>? = null,
    // 语言
    val language: Int? = -1,
    val openStatus: Int? = 1,
    var appointmentStatus: Int? = 0,
    val views: Int? = 0,
    //开播时间
    val openTime: Long? = 0L,
) {
    /**
     * True only for appointmentStatus exactly 1; null or any other code means not reserved.
     */
    val haveReserve get() = appointmentStatus == 1

    /**
     * Steps one past alreadyWatchSequence unless that reaches updateOfEpisodes: with 3 watched and
     * 10 updated it gives 4, with 9 watched it stays 9.
     */
    val nextNumber
        get() = alreadyWatchSequence.plus(1).takeIf {
            // A null updateOfEpisodes counts as zero, so progress never advances then.
            it < (updateOfEpisodes ?: 0)
        } ?: alreadyWatchSequence
    // 开播时间
    val reserveTime: Long
        get() = openTime ?: 0L

    // 红点位置对应的集数下标
    val stickingPointSequence: Int
        get() = stickingPoint.minus(1)

    // 观看次数
    val watchCount: Int
        get() = views ?: 0

    // 首集免费标识
    val isFreeCompilation: Boolean
        get() = chargeType == 1

    // 是否即将上线
    val isReserve: Boolean
        get() = openStatus == 2

    // 是否vip合集
    val isVipCompilation: Boolean
        get() = chargeType == 2
}
