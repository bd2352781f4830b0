package loading

import android.app.Activity
import com.lorvoza.lang.style.view.loading.LoadingDialogManager

/** The app's loading spinner (see [LoadingDialogManager]), under the names its callers use. */
object LoadingManager {

    @JvmStatic
    val instance: LoadingManager
        get() = this

    fun showLoading(activity: Activity?) = LoadingDialogManager.get().showLoading(activity)

    fun hideLoading() = LoadingDialogManager.get().dismissLoading()

    fun show(activity: Activity?) = showLoading(activity)

    fun dismiss() = hideLoading()
}
