/*
 * Viewing record of one compilation; as a data class, its equality includes mutable fields such as
 * isSelected.
 */
package com.lorvoza.lang.movie.bean

data class CompilationRecordBean constructor(
    val id: Long = 0,
    // 合集id
    val compilationsId: Long = 0,
    // 封面图片
    val coverImgUrl: String = "",
    // 短剧id
    val fakeId: String = "",
    // 标题
    val title: String = "",
    // 已观看集数
    val alreadyWatchSequence: Int = 0,
    val uploadOfEpisodes: Int,
    val showAppointmentInfo: Boolean,
    val openTime: Long,
    var appointmentStatus: Int,
    var isShow: Boolean,
    var isSelected: Boolean,
    var collectionStatus: Int,
) {
    /**
     * Only status 1 counts as booked; any other value yields false.
     */
    val isAppointment: Boolean
        get() = appointmentStatus == 1

    /**
     * One more than alreadyWatchSequence, so 3 gives 4; -1 or lower gives 1, as does 0.
     */
    val watchNum: Int
        get() = if (alreadyWatchSequence > -1) {
            1 + alreadyWatchSequence
        } else {
            1
        }
}
