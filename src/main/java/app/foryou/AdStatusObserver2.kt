/*
 * Turns ad-loading status events for one reward tag into a boolean result for the caller. On a
 * successful load it hides the tracker and shows the reward ad only if a show is still pending and
 * canShowAd agrees. On a failed load or a close, it detaches itself from the tag's event and
 * answers through callback. rewardPending is a shared Ref, so any other holder of the same
 * reference sees the flag this observer clears.
 */
package app.foryou

import android.app.Application
import androidx.lifecycle.Observer
import app.context.AppUtils
import app.helper.ShapeUtils
import app.ui.EventTracker
import api.ResultCallback
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.model.TaskModel
import ad.manager.AdManager
import kotlin.jvm.internal.Ref

class AdStatusObserver2(
    val rewardPending: Ref.BooleanRef,
    val canShowAd: () -> Boolean,
    val rewardTag: String,
    val fragment: RewardsTaskFragment,
    val callback: ResultCallback,
    val taskId: Int,
    val rewardExtra: String,
    val extraFlag: Boolean?
) : Observer<AdStatus> {
    override fun onChanged(adStatus: AdStatus) {
        val status = adStatus
        val application: Application = AppUtils.application
        status.status
        // Any status string other than these three is ignored, and the observer stays attached.
        when (status.status) {
            "Load_Success" -> {
                EventTracker.hide()
                if (rewardPending.element && canShowAd()) {
                    AdManager.showRewardAd(
                        AdManager.getAdEntity(rewardTag),
                        AdManager.getEventByType(rewardTag)
                    )
                }
                // The flag is cleared even when the ad was not shown, so a later Load_Success
                // shows nothing unless the flag is set again. The observer stays attached here so
                // it can still receive AD_Close.
                rewardPending.element = false
            }

            "Load_Failed" -> {
                EventTracker.hide()

                // This observer is detached from the tag's event before the failure toast and the
                // false result.
                AdManager.getEventByType(rewardTag)?.removeObserver(this)
                ShapeUtils.showToast(R.string.ads_topon_loaded_error)
                callback.onResult(false)
            }

            "AD_Close" -> {
                AdManager.getEventByType(rewardTag)?.removeObserver(this)
                // param is compared with true, so a null or false param skips the extra reward.
                if (status.param == true) {
                    (fragment.viewModel as TaskModel).onTaskExtraAdReward(
                        taskId,
                        rewardExtra,
                        extraFlag
                    )
                }
                // true is reported on every close, whether or not a reward was credited.
                callback.onResult(true)
            }
        }
    }
}
