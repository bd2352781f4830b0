/*
 * Fetches episode lock info one range at a time from the movie API and stores each lock on the
 * matching episode.
 */
package com.lorvoza.lang.movie.model

import api.MovieApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.VideoLock

/**
 * 按区间逐个加载锁信息。
 * 每个区间独立 try/catch：单个区间失败不影响其他区间。
 */
suspend fun loadVideoLocks(model: VideoDetailModel, fakeId: String) {
    val count = model.getRangeValue(model.videoCollects.size)
    if (1 > count) return
    for (i in 1..count) {
        try {
            val response = MovieApiProvider.getMovieApi()
                .getEpisodeLocks(fakeId, i)
            // Attaches each lock to the first episode with a matching id; a lock with no matching
            // episode is ignored.
            response.data?.forEach { videoLock ->
                model.videoCollects.find { item ->
                    item.id == videoLock.episodicDramaId
                }?.lockInfoDTO = videoLock
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
