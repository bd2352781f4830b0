/*
 * Sends one action event to the cooperation API and adds the recharge position only when one was
 * given. Any failure, such as a network error, is caught here, so the caller never sees it.
 */
package app.attribution

import api.CooperationApiProvider
import com.lorvoza.lang.http.toVersionParams

class ActionReportJob(
    private val rechargePosition: Int?,
    private val actionType: Int
) {

    suspend fun run() {
        try {
            val params = if (rechargePosition != null) {
                mapOf(
                    "actionType" to actionType,
                    "rechargePosition" to rechargePosition
                )
            } else {
                mapOf("actionType" to actionType)
            }
            CooperationApiProvider.getCooperationApi().reportEvent(params.toVersionParams())
        } catch (e: Exception) {
        }
    }
}
