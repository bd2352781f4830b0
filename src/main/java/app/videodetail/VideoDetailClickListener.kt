/*
 * Maps each click on the video detail screen to one action, chosen by the kind fixed at
 * construction: going back, opening the more popup or the speed dialog, logging a task click and
 * opening the reward page, replaying the mission badge's entrance animation, refreshing icons and
 * restarting the watch timer, or reporting and calling UserConfigs.toWhatsApp. Every branch reads
 * and writes state through the held activity, its view binding and its VideoDetailModel, so the
 * activity must be bound before any click arrives.
 */
package app.videodetail

import android.view.View
import api.ServiceProvider
import app.attribution.ReportManager
import app.attribution.TaskNavigation
import app.context.AnimSequence
import app.context.CustomAnimBean
import common.TaskCode
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity

class VideoDetailClickListener(
    val activity: VideoDetailActivity,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read; only kind decides the action, and each branch returns right
     * after its work, so at most one action runs per click. Kinds outside 0–5 fall through to the
     * else branch, so an unexpected kind triggers the social report path rather than doing
     * nothing.
     */
    override fun onClick(view: View) {
        val activity = this.activity
        when (this.kind) {
            0 -> {
                val emptyText = VideoDetailActivity.emptyText
                activity.onBackPressed()
                return Unit
            }
            1 -> {
                val emptyText = VideoDetailActivity.emptyText
                activity.showMorePopup(activity.viewBinding.videoMoreBtn)
                return Unit
            }
            2 -> {
                val emptyText = VideoDetailActivity.emptyText
                activity.showSpeedDialog()
                return Unit
            }
            3 -> {
                val emptyText = VideoDetailActivity.emptyText
                // The click is logged before the status check, so it is recorded whichever reward
                // page opens; the event name sits in the 38th slot and activity.missionState in
                // the 65th.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, PageName.DEFAULT.value, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "suspended_duration_task_click", null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, activity.missionState, null, null, null, null, null,
                        null, null
                    )
                )
                // Finished missions open the reward page without a launch source
                if ((activity.viewModel as VideoDetailModel).getMissionStatus() >= 2) {
                    // A missionStatus of 2 or more counts as finished.
                    navigationTo("/app/RewardActivity", params = TaskNavigation(1, 0, ""))
                }else{
                    // Statuses below 2, such as 0 or 1, pass TaskCode.WATCH_TIME.value as the
                    // third TaskNavigation argument instead of an empty string.
                    navigationTo("/app/RewardActivity", params = TaskNavigation(1, 0, TaskCode.WATCH_TIME.value))
                }
                return Unit
            }
            4 -> {
                val emptyText = VideoDetailActivity.emptyText
                // Read once here and used only to pick the starting rotation on the entrance list:
                // 60f in right-to-left layouts, 0f otherwise.
                val isRtl = activity.viewBinding.root.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // Drops the auto-hide posted by VideoDetailInitializer kind 12 on this same view,
                // so a queued hide cannot fire in the middle of this entrance; the two cancel
                // calls stop any running fade or move so they do not fight the new sequences.
                activity.viewBinding.videoMissionGroup.removeCallbacks(activity.hideMissionRunnable)
                activity.viewBinding.videoMissionHideImg.animate().cancel()
                activity.viewBinding.videoMissionGroup.animate().cancel()
                val alphaInSequence = arrayListOf(CustomAnimBean(200, "alpha", 1f))
                val alphaOutSequence = arrayListOf(CustomAnimBean(200, "alpha", 0f))
                // Snaps translationY back to 0 at once, then slides translationX to 0 over 200 ms,
                // undoing the 33 dp sideways and 10 dp downward offsets left by
                // VideoDetailRunnable kind 0.
                val ballAnimations = arrayListOf(CustomAnimBean(0, "translationY", 0f),CustomAnimBean(200, "translationX", 0f))
                val enterAfterAlignment = arrayListOf(CustomAnimBean(0,"rotation", if(isRtl) 60f else 0f),CustomAnimBean(200,"rotation", 30f))
                // Both views are made visible and the image made opaque before playback starts,
                // because a fade-out may have left its alpha at 0.
                activity.viewBinding.videoMissionHideImg.visibility = View.VISIBLE
                activity.viewBinding.videoMissionHideImg.setAlpha(1.0f)
                activity.viewBinding.videoMissionGroup.visibility = View.VISIBLE
                // Both sequences start together on the same image, one rotating and one moving,
                // and VideoMissionGroupAnim receives the alpha lists.
                AnimSequence.playSequence(enterAfterAlignment, false, ServiceProvider(10), activity.viewBinding.videoMissionHideImg, 0)
                AnimSequence.playSequence(ballAnimations, false, VideoMissionGroupAnim(activity, alphaInSequence, alphaOutSequence), activity.viewBinding.videoMissionHideImg, 0)
                return Unit
            }
            5 -> {
                // Icons are refreshed before the watch timer restarts.
                activity.updateIcons()
                activity.startWatchTimer()
                return Unit
            }
            else -> {
                val emptyText = VideoDetailActivity.emptyText
                // pendingSocialReward is already true by the time UserConfigs.toWhatsApp runs.
                ReportManager.reportRecharge(6)
                activity.pendingSocialReward = true
                UserConfigs.toWhatsApp()
                return Unit
            }
         }
    }
}
