/*
 * Reports an ad task to receiveAdTask, sending its id as h5ConfigId without passing it through
 * toVersionParams.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder

class FinishAdRequest(private val adTaskId: Long) {
    suspend fun execute() = WelfareApiHolder.api.receiveAdTask(mapOf("h5ConfigId" to adTaskId))
}
