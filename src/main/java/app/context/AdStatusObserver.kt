/*
 * Handles status events for the video-unlock reward ad. A successful load hides the tracker and
 * shows the ad only when the shared flag is set, then clears the flag. A failed load detaches the
 * observer and shows an error toast. Closing the ad detaches the observer and reports to the
 * callback only when the event's param is true.
 */
package app.context

import ad.manager.AdManager
import app.helper.ShapeUtils
import app.ui.EventTracker
import api.ResultCallback
import androidx.lifecycle.Observer
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AdStatus
import kotlin.jvm.internal.Ref

class AdStatusObserver(
    private val rewardFlag: Ref.BooleanRef,
    private val callback: ResultCallback
) : Observer<AdStatus> {
    override fun onChanged(adStatus: AdStatus) {
        AppUtils.application
        when (adStatus.status) {
            "Load_Success" -> {
                EventTracker.hide()
                if (rewardFlag.element) {
                    val novelAd = AdManager.getAdEntity("StarShort_Play_Videounlock")
                    AdManager.showRewardAd(novelAd, AdManager.getEventByType("StarShort_Play_Videounlock"))
                }
                rewardFlag.element = false
            }

            "Load_Failed" -> {
                EventTracker.hide()
                AdManager.getEventByType("StarShort_Play_Videounlock")?.removeObserver(RewardAdHelper.taskGoldObserver)
                ShapeUtils.showToast(R.string.ads_topon_loaded_error)
            }

            "AD_Close" -> {
                AdManager.getEventByType("StarShort_Play_Videounlock")?.removeObserver(RewardAdHelper.taskGoldObserver)
                // Only a param equal to Boolean true counts; null or any other value gives false,
                // and then the callback is never called.
                val isRewarded = true == adStatus.param
                if (isRewarded) {
                    callback.onResult(isRewarded)
                }
            }
        }
    }
}
