/*
 * Holds one content entry's display data and per-user states; the two helpers read the mutable
 * status codes as flags.
 */
package com.lorvoza.lang.movie.bean

data class ContentList(
    val id: Long,
    val compilationsId: Int,
    val fakeId: String,
    val title: String,
    val coverImgUrl: String,
    val introduce: String,
    val compilationsTags: List<String>? = arrayListOf(),//内容 标签
    val views: Int?,
    val uploadOfEpisodes: Int?,
    val showMark: String,
    val dubbingImageUrl: String,
    var collectionStatus: Int,
    var appointmentStatus: Int,
    val openTime: Long,
    var showTimeTitle: String,
    var markType: Int?,
    var openStatus: Int?
) {
    /**
     * Only appointmentStatus 1 gives true; any other code, including 0, gives false.
     */
    fun isAppointment() = appointmentStatus == 1
    fun isCollection() = collectionStatus == 1
}
