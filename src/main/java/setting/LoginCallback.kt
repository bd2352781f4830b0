package setting

import api.ResultCallback
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity

/**
 * The outcome of a third-party login started from the login sheet (kind 0 Facebook, 1 Google): on
 * success the sheet closes with the success toast; a failure leaves it open for another try.
 */
class LoginCallback(private val activity: ThirdLoginActivity, val kind: Int) : ResultCallback {
    override fun onResult(obj: Any?) {
        if (obj == true) {
            activity.finishLogin(false)
        }
    }
}
