/*
 * Ends the H5 ad request step by calling callback.onResult(null) whatever the response holds,
 * including null, so the caller's chain goes on.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.TaskAdEntity

/**
 * H5 广告列表请求的收口 Handler。
 *
 * 描述：不消费响应体，只调用 `callback.onResult(null)`。
 */
internal class H5AdResponseHandler(
    private val callback: Callback<Void?>,
) : (BaseResponse<List<TaskAdEntity>>?) -> Unit {
    override fun invoke(response: BaseResponse<List<TaskAdEntity>>?) {
        callback.onResult(null)
    }
}
