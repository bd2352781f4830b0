/*
 * Carries one entry parsed by Gson: compilation-level data, a nested FindVideo for one episode,
 * and mutable display state such as selection, counters and a highlight flag.
 */
package com.lorvoza.lang.movie.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson also accepts the keys fakeId and compilationsTags for compilationsFakeId and tagNameList.
 */
data class FindMovieBean(
    val id: Int = 0,
    val compilationsId: Long = 0,
    val coverImgUrl: String = "",
    @SerializedName(value = "compilationsFakeId",alternate = ["fakeId"])
    val compilationsFakeId: String = "", //隐藏的ID值
    val title: String = "",
    val uploadOfEpisodes: Int,
    var hasCollected: Boolean,
    var collectionsTimes: Int,

    val episodicDramaId: Long,
    val videoUrl: String?,
    val episodicDramaLikeTimes: Int,
    var currentPlayNumber:Int = 0,  //当前播放的集数
    var introduce: String = "", //单集视频介绍
    @SerializedName(value = "tagNameList",alternate = ["compilationsTags"])
    val tagNameList: List<String?>? = null,
    var isSelected: Boolean = false, //是否被选中
    var shareTimes: Int = 0, //分享次数
    var findVideo: FindVideo?,  //单集视频数据
    var playHighlight: Boolean? = false //当前的这集视频是否播放高亮
) {
    /**
     * Takes the nested video's episodicDramaId, and falls back to this entry's own episodicDramaId
     * when findVideo is null.
     */
    val episodeId: Long
        get() = findVideo?.episodeId ?: episodicDramaId
}
