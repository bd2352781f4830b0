/*
 * Observes ad status events and reacts on behalf of either VideoDetailPresenter (mode 0) or
 * StartActivity (other modes). The owner is cast to match the mode, so a mismatched owner throws
 * ClassCastException. Statuses not listed are ignored.
 */
package app.ui.presenter

import ad.manager.AdManager
import androidx.lifecycle.Observer
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.ui.StartActivity

/** Mode 0: VideoDetailPresenter, other modes: StartActivity */
class StatusObserver(
    val owner: Any,
    val mode: Int
) : Observer<AdStatus> {
    override fun onChanged(status: AdStatus) {
        when (mode) {
            0 -> {
                val presenter = owner as VideoDetailPresenter
                when (status.status) {
                    "AD_Show" -> {
                        // The show time recorded here is what exitWithAd measures its display
                        // interval from.
                        UserConfigs.lastVideoQuitIntsShowTime = System.currentTimeMillis()
                    }
                    "Load_Failed", "AD_Config_Error" -> presenter.activity.finish()
                    "AD_Dismiss" -> {
                        presenter.activity.finish()
                        // After the exit ad closes, the next one is preloaded for a later exit.
                        AdManager.preloadExitPlayerAd()
                    }
                }
            }
            else -> {
                val activity = owner as StartActivity
                when (status.status) {
                    "Load_Success" -> {
                        // The flag is set before showSplash so the splash can see that an ad
                        // loaded.
                        activity.hasSplashAd = true
                        activity.showSplash()
                    }
                    "AD_Show" -> activity.adJob?.cancel(null)
                    "Load_Failed", "AD_Config_Error" -> activity.showSplash()
                    "AD_Dismiss" -> {
                        activity.adJob?.cancel(null)
                        // If login was already checked, returning here keeps login from being
                        // checked a second time.
                        if (activity.loginChecked) {
                            return
                        }
                        StartActivity.checkLoginAndStart(activity)
                    }
                }
            }
        }
    }
}
