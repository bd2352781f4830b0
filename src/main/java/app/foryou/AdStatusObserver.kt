/*
 * Reacts to reward-ad status events for the daily gold-coin placement on behalf of a
 * RewardsTaskFragment. A successful load shows the ad only if rewardGranted was already set by the
 * requester. A failure or a close detaches this observer from the placement's event, and a close
 * whose param is true also completes the given task on the host.
 */
package app.foryou

import ad.manager.AdManager
import androidx.lifecycle.Observer
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.bean.TaskViewBean
import kotlin.jvm.internal.Ref
import app.helper.ShapeUtils

class AdStatusObserver(
    val rewardGranted: Ref.BooleanRef,
    val host: RewardsTaskFragment,
    val task: TaskViewBean
) : Observer<Any> {
    override fun onChanged(event: Any) {
        // Every event must be an AdStatus, and any other type throws ClassCastException. Status
        // strings not matched below are ignored.
        val adStatus = event as AdStatus
        when (adStatus.status) {
            "Load_Success" -> {
                // The observer stays attached after a successful load, so the later close event
                // still reaches it.
                if (rewardGranted.element) {
                    AdManager.showRewardAd(
                        AdManager.getAdEntity("StarShort_Daily_AD_goldcoin"),
                        AdManager.getEventByType("StarShort_Daily_AD_goldcoin")
                    )
                }
            }

            "Load_Failed" -> {
                // Failure and close both detach this observer from the event.
                val remove = AdManager.getEventByType("StarShort_Daily_AD_goldcoin")
                if (remove != null) {
                    remove.removeObserver(this)
                }
                ShapeUtils.showToast(R.string.ads_topon_loaded_error)
            }

            "AD_Close" -> {
                val remove = AdManager.getEventByType("StarShort_Daily_AD_goldcoin")
                if (remove != null) {
                    remove.removeObserver(this)
                }
                if (adStatus.param == true) {
                    host.completeTask(task)
                }
            }
        }
    }
}
