package com.lorvoza.lang.movie.bean

/**
 * Play info and lock state of one episode. Unlocked episodes carry the video url, like count and
 * like state; locked ones carry the price (lockInfoDTO) and any running discount.
 */
data class VideoLock(
    val episodicDramaId: Int = 0,
    var needUnLock: Boolean = false,
    val videoUrl: String? = null,
    val episodicDramaLikeTimes: Int = 0,
    val hasLiked: Boolean = false,
    val lockInfoDTO: LockInfo? = null,
    val originalPrice: Int? = null,
    val discountPercent: Int? = null,
    val activityEndTime: Long? = null
)
