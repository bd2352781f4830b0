/*
 * Forwards a map built by the caller, after toVersionParams, to the error API's product-action
 * report, and swallows any failure.
 */
package app.attribution

import api.ErrorApi
import api.ErrorApiHolder
import com.lorvoza.lang.http.toVersionParams

class ErrorProductReportJob(private val params: Map<String, Any>) {

    suspend fun run() {
        try {
            val api = ErrorApiHolder.api.value as ErrorApi
            val versionParams = params.toVersionParams()
            api.reportProductAction(versionParams)
        } catch (e: Exception) {
        }
    }
}
