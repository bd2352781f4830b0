/*
 * Sends one error report with errorType, type and crashLog, plus whatever toVersionParams adds, to
 * the error API. Any failure is swallowed, so reporting never throws.
 */
package app.attribution

import api.ErrorApi
import api.ErrorApiHolder
import com.lorvoza.lang.http.toVersionParams

class ErrorReportJob(
    private val errorType: Int,
    private val type: String,
    private val crashLog: String
) {

    suspend fun run() {
        try {
            val params = HashMap<String, Any>()
            params["errorType"] = errorType
            params["type"] = type
            params["crashLog"] = crashLog
            (ErrorApiHolder.api.value as ErrorApi).reportError(params.toVersionParams())
        } catch (e: Exception) {
        }
    }
}
