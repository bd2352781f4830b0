/*
 * Uploads the messaging registration token, together with a fixed client id and the current app
 * language, to the message API after passing the map through toVersionParams. Exceptions are
 * printed and swallowed, so callers never see a failed upload.
 */
package app.push

import api.MessageApiHolder
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.http.toVersionParams

class RegisterTokenAction(private val registerToken: String) {

    suspend operator fun invoke()  {

        val params = HashMap<String, Any>()
        params["registerToken"] = registerToken
        params["clientId"] = "1051"
        params["language"] = AppConfig.language

        try {
            // 调用 uploadFcmToken 接口上传 token
             MessageApiHolder.getApi().uploadFcmToken(params.toVersionParams())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
