/*
 * Drives the unlock of the locked episode held in ref, based on the outcome of an earlier step. In
 * mode 0 a success on a non-VIP compilation, with enough coins to cover the lock's fruitNum,
 * either buys directly when auto-unlock is on or starts the activity's unlock coroutine. The
 * direct buy passes a new instance in mode 1, which then receives the purchase outcome. On every
 * other path the tracker is hidden and socialRewardShown is cleared. When the forced mode is on,
 * unaffordable or failed cases open the collect task.
 */
package app.videodetail

import api.ResultCallback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.ui.EventTracker

/**
 * The same ref is passed to the mode-1 callback, so both stages read the episode through one
 * shared holder.
 */
class VideoUnlockCallback(
    private val activity: VideoDetailActivity,
    private val ref: Ref.ObjectRef<CollectDetailBean>,
    private val mode: Int
) : ResultCallback {

    override fun onResult(data: Any?) {
        when (mode) {
            0 -> {
                val success = data as Boolean
                if (success) {
                    val video = activity.viewModel.videoTitleLiveData.value
                    // A title that has not loaded yet counts as non-VIP.
                    val isComp = video != null && video.isVipCompilation
                    if (!isComp) {
                        val coins = UserConfigs.walletBean.totalCoins
                        // A missing lock info gives 0, which any non-negative balance covers. With
                        // 30 coins and a fruitNum of 50, the check fails and control falls through
                        // to the forced-mode branch.
                        val fruitNum = ref.element.lockInfoDTO?.lockInfoDTO?.fruitNum ?: 0
                        if (coins >= fruitNum) {
                            if (UserConfigs.getAutoUnLock()) {
                                // Buy directly; the result comes back to this callback in mode 1
                                activity.viewModel.buyVideo(
                                    ref.element,
                                    ref.element.videoFakeId ?: "",
                                    ref.element.id,
                                    activity.viewModel.videoTitleLiveData.value?.compilationsId ?: 0,
                                    ref.element.lockInfoDTO?.lockInfoDTO?.lockId ?: 0,
                                    VideoUnlockCallback(
                                        activity,
                                        ref,
                                        1
                                    )
                                )
                            } else {
                                // The coroutine is tied to the activity's lifecycle scope, so it
                                // is cancelled if the activity is destroyed.
                                activity.lifecycleScope.launch {
                                    activity.unlockCoroutine(ref.element)
                                }

                                EventTracker.hide()
                                activity.socialRewardShown = false
                            }
                            // The early return skips the forced-mode fallback. On the auto-unlock
                            // path it also leaves the tracker visible until the mode-1 callback
                            // hides it.
                            return
                        }
                    }
                    // This is reached for VIP compilations or when the balance falls short.
                    if (UserConfigs.isWAForce()) {
                        VideoDetailActivity.launchCollectTask(activity, ref.element)
                    }
                    EventTracker.hide()
                    activity.socialRewardShown = false
                } else {
                    EventTracker.hide()
                    activity.socialRewardShown = false
                }
            }

            else -> {
                // In mode 1 the cleanup runs before the outcome is checked, whatever the result.
                EventTracker.hide()
                activity.socialRewardShown = false

                // A successful purchase resets the force holder. A failed one opens the collect
                // task only in forced mode.
                if (data as Boolean) {
                    activity.waForceHolder.reset()
                } else {
                    if (UserConfigs.isWAForce())
                        VideoDetailActivity.launchCollectTask(activity, ref.element)
                }
            }
        }
    }
}
