package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.TaskAdEntity

/**
 * 拉取 H5 广告列表。
 *
 * 描述：调用 `MiniApi.getH5Ad()`，以 [BaseResponse] 作为返回值。
 *
 * @return 广告列表响应体。
 */
internal suspend fun fetchH5Ads(): BaseResponse<List<TaskAdEntity>> {
    // Exceptions from getH5Ad() are not caught here and reach the caller.
    return MiniApi.create().getH5Ad()
}
