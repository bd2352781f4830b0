/*
 * Starts the video-unlock reward ad for an activity. It replaces any old observer with a fresh
 * AdStatusObserver tied to the activity's lifecycle. Then it shows the ad at once if one is ready.
 * Otherwise it starts the tracker and requests a load, setting a flag that tells the observer to
 * show the ad when loading succeeds.
 */
package app.context

import ad.manager.AdManager
import app.ui.EventTracker
import api.ResultCallback
import androidx.lifecycle.Observer
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.bean.AdStatus
import kotlin.jvm.internal.Ref

object RewardAdHelper {
    /**
     * Shared with AdStatusObserver, which detaches it on a failed load or on close; it holds only
     * the latest binding.
     */
    lateinit var taskGoldObserver: Observer<AdStatus>
    @JvmStatic
    fun bindAdObserver(activity: AbsActivity, callback: ResultCallback) {
        val rewardFlag: Ref.BooleanRef = Ref.BooleanRef()
        // Removing the previous observer first keeps one observer on the event, so an older
        // callback does not receive the result.
        if (::taskGoldObserver.isInitialized) {
            AdManager.getEventByType("StarShort_Play_Videounlock")?.removeObserver(taskGoldObserver)
        }
        taskGoldObserver = AdStatusObserver(rewardFlag, callback)
        AdManager.getEventByType("StarShort_Play_Videounlock")?.observe(activity, taskGoldObserver)
        if (AdManager.isRewardAdReady(AdManager.getAdEntity("StarShort_Play_Videounlock"))) {
            AdManager.showRewardAd(AdManager.getAdEntity("StarShort_Play_Videounlock"), AdManager.getEventByType("StarShort_Play_Videounlock"))
        } else {
            EventTracker.start(activity)
            rewardFlag.element = true
            AdManager.loadRewardAd(AdManager.getAdEntity("StarShort_Play_Videounlock"), AdManager.getEventByType("StarShort_Play_Videounlock"))
        }
    }
}
