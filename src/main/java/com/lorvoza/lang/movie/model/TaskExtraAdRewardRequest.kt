/*
 * Claims an extra reward by sending recordId and activityCode to the welfare API's
 * receiveExtraReward, after passing them through toVersionParams.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.toVersionParams

class TaskExtraAdRewardRequest(private val recordId: Int, private val activityCode: String) {
    suspend fun execute() = WelfareApiHolder.api.receiveExtraReward(
        mapOf("recordId" to recordId, "activityCode" to activityCode).toVersionParams()
    )
}
