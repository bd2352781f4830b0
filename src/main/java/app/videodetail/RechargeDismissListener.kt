package app.videodetail

import android.content.DialogInterface
import app.attribution.PayHelper
import app.runnable.VideoActionHandler
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Dismiss handling for the recharge dialog:
 *   - If [flag] is false → nothing
 *   - If the dialog was not marked as shown → [VideoDetailActivity.observeLayout]
 *   - Otherwise offers the package retain dialog once per day; when it is not shown,
 *     falls back to the activity's own retain / item handling
 */
class RechargeDismissListener(
    val flag: Boolean?,
    val shownRef: Ref.BooleanRef,
    val activity: VideoDetailActivity,
    val collectBean: CollectDetailBean,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        // A null flag is handled like true; only an explicit false skips every dismiss action.
        if (flag == false) return
        // When shownRef is false, no retain dialog is offered and only the layout is observed
        // again.
        if (!shownRef.element) {
            activity.observeLayout()
            return
        }
        var shown = false
        if (!UserConfigs.packageWhetherBuy) {
            val retainCfg = UserConfigs.retainConfig
            if (retainCfg != null) {
                val bean = activity.adapter.getItem(activity.currentIndex)
                val canShowCancel = UserConfigs.isTodayFirst("PACKAGE_SECONDS_DIALAOG_PER_DAY", false)
                if (canShowCancel) {
                    val retainShownRef = Ref.BooleanRef()
                    retainShownRef.element = true
                    // The first show time is written only while it is still 0 and never
                    // overwritten here.
                    if (UserConfigs.packageLastShowTime == 0L) UserConfigs.packageLastShowTime = System.currentTimeMillis()
                    shown = PayHelper.showRetainDialog(
                        retainCfg, true, 1, false, activity, VideoActionHandler(activity, retainShownRef, bean, 4),
                    )
                    // The daily key is used up only when the retain dialog really showed, so a
                    // failed attempt can be retried the same day.
                    if (shown) {
                        UserConfigs.setTodayFirst("PACKAGE_SECONDS_DIALAOG_PER_DAY", false)
                    }
                }
            }
        }
        // Fallback when the package dialog did not show because the package was bought, there is
        // no config, today's slot is used, or the show failed. The item view is bound only if the
        // activity's own retain dialog is also not shown.
        if (!shown) {
            activity.observeLayout()
            if (!activity.showRetainDialog(collectBean)) activity.bindItemView(collectBean)
        }
    }
}
