package util

import app.context.AppUtils
import app.ui2.ResourceUtils
import com.lorvoza.lang.http.NetWorkCode
import com.lorvoza.lang.movie.R

/** Tells the user of a failed request whose error code has no message of its own: network failures. */
fun String?.handleError() {
    if (this != null && this != NetWorkCode.SUCCESS_CODE.code && NetWorkCode.entries.any { it.code == this }) {
        AppUtils.showToast(ResourceUtils.getString(R.string.network_error_tip))
    }
}
