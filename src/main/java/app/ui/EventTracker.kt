package app.ui

import android.app.Activity
import android.util.Log
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.style.view.loading.LoadingDialogManager

/**
 * Puts the app's loading dialog over an activity while a purchase, an ad or a request is on its
 * way (hide takes it away), and logs analytics events before
 * they are uploaded.
 */
object EventTracker {
    var isActive = false

    fun show(activity: Activity?, cancelable: Boolean) {
        LoadingDialogManager.get().showLoading(activity)
    }

    fun track(activity: Activity?) = show(activity, false)

    fun trackActivity(activity: Activity?, cancelable: Boolean) = show(activity, cancelable)

    fun start(activity: Activity?) = show(activity, false)

    fun hide() {
        LoadingDialogManager.get().dismissLoading()
    }

    fun track(event: AnalyticsBean) {
        Log.d("EventTracker", event.toString())
    }
}
