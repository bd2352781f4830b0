/*
 * Starts a reward ad for rewardTag from RewardsTaskFragment. It attaches an AdStatusObserver2 to
 * the tag's event with the host as owner, then either shows an ad that is already ready or
 * requests one.
 */
package app.foryou

import ad.manager.AdManager
import api.ResultCallback
import kotlin.jvm.internal.Ref
import app.ui.EventTracker

class RewardAdRunnable(
    val rewardTag: String,
    val host: RewardsTaskFragment,
    val onGranted: () -> Boolean,
    val resultListener: ResultCallback,
    val retryCount: Int,
    val placement: String,
    val adEnabled: Boolean?
) : Runnable {
    override fun run() {
        val rewardGranted = Ref.BooleanRef()
        val observer = AdStatusObserver2(
            rewardGranted,
            onGranted,
            rewardTag,
            host,
            resultListener,
            retryCount,
            placement,
            adEnabled
        )
        val remove = AdManager.getEventByType(rewardTag)
        // The observer is attached before the show or request, so the status events for this
        // attempt reach it.
        remove?.observe(host, observer)
        if (AdManager.isRewardAdReady(AdManager.getAdEntity(rewardTag))) {
            val entity = AdManager.getAdEntity(rewardTag)
            AdManager.showRewardAd(entity, AdManager.getEventByType(rewardTag))
        } else {
            // The ad is shown by the observer once loading succeeds
            rewardGranted.element = true
            val activity = host.getActivity()
            if (activity != null) {
                EventTracker.track(activity)
            }
            AdManager.requestRewardAd(rewardTag)
        }
    }
}
