/*
 * Configures a request that refreshes one H5 ad task via MiniApi, swaps the returned entity into
 * the model's ad row, and tells the optional callback true; a null entity or an error gives false.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskViewType

internal class RefreshH5AdCall(
    private val adTaskId: Long,
    private val thirdAdTaskId: String?,
    private val model: RewardsModel,
    private val callback: Callback<Boolean>?
) : (Request<BaseResponse<TaskAdEntity?>, TaskAdEntity?>) -> Unit {
    override fun invoke(request: Request<BaseResponse<TaskAdEntity?>, TaskAdEntity?>) {
        request.onRequest {
            MiniApi.create().refreshH5Ad(
                mapOf(
                    "h5ConfigId" to this@RefreshH5AdCall.adTaskId,
                    "thirdPlatformTaskId" to this@RefreshH5AdCall.thirdAdTaskId
                ).toVersionParams()
            )
        }
        request.onSuccess { entity ->
            if (entity != null) {
                // The refreshed entity takes the place of the entry with both ids in the ad row
                model.taskInfoList.firstOrNull { it.type == TaskViewType.TASK_TYPE_AD }
                    ?.let { row -> row.listWatchAd = row.listWatchAd?.map {
                        // Ids match by ==, so a null thirdAdTaskId matches only null ids; e.g. ids
                        // 7 and "x" leave an entry with 7 and null alone.
                        if (it.adTaskId == adTaskId && it.thirdPlatformTaskId == thirdAdTaskId) entity
                        else it
                    }?.toMutableList() }
                // True comes even if no ad row exists or its list is null, since nothing is
                // swapped then.
                callback?.onResult(true)
            } else {
                callback?.onResult(false)
            }
        }
        request.onError {
            callback?.onResult(false)
        }
    }
}
