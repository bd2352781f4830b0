/*
 * Runs deferred work for the video detail activity, with the kind fixed at construction choosing
 * among the mission badge's exit animation, a banner ad timer session, the layout-based retain
 * banner area, and binding the current episode. Kind 0 is the reverse of VideoDetailClickListener
 * kind 4: it fades the group and prepares the lists that move the image out and back. Kind 2
 * replaces AdManager.currentSession with a new DelayedAction and drives it with a PeriodicTickLoop
 * coroutine. Every branch reads sizes, items or flags from the activity when it runs, so its
 * results depend on when the runnable is posted.
 */
package app.videodetail

import android.graphics.Rect
import android.view.View
import ad.manager.AdManager
import ad.manager.BlockFunction
import app.attribution.RetainBanner
import app.ui2.DelayedAction
import coroutine.CoroutineLauncher
import kotlinx.coroutines.MainScope
import app.ui2.PeriodicTickLoop
import app.ui2.ResourceUtils
import app.context.AnimSequence
import app.context.CustomAnimBean
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity

class VideoDetailRunnable(
    val activity: VideoDetailActivity,
    val kind: Int
) : Runnable {

    override fun run() {
        val activity = this.activity
        when (this.kind) {
            0 -> {
                val emptyText = VideoDetailActivity.emptyText
                val isRtl = activity.viewBinding.root.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                activity.viewBinding.videoMissionHideImg.animate().cancel()
                activity.viewBinding.videoMissionGroup.animate().cancel()
                val alphaOutSequence = arrayListOf(CustomAnimBean(80,  "alpha", 0f))
                // 33 dp sideways, to the left in right-to-left layouts and to the right otherwise.
                val targetX = if (isRtl) -ResourceUtils.dpToPx(33).toFloat() else ResourceUtils.dpToPx(33).toFloat()
                val exitAnimations = arrayListOf(CustomAnimBean(200, "translationX", targetX), CustomAnimBean(2000, "translationY", ResourceUtils.dpToPx(10).toFloat()))
                // Two 4-second steps move the image 10 dp up and then 10 dp down.
                val flickerAnimations = arrayListOf(CustomAnimBean(4000,"translationY", -ResourceUtils.dpToPx(10).toFloat()),CustomAnimBean(4000,"translationY", ResourceUtils.dpToPx(10).toFloat()))
                // Starts at 30° to match the setRotation below and ends at 0° (60° in
                // right-to-left layouts), the reverse of the entrance rotation in the click
                // listener.
                val enterAfterAlignment = arrayListOf(CustomAnimBean(0,"rotation", 30f),CustomAnimBean(200,"rotation", if(isRtl) 60f else 0f))
                activity.viewBinding.videoMissionHideImg.visibility = View.VISIBLE
                activity.viewBinding.videoMissionHideImg.setAlpha(1.0f)
                activity.viewBinding.videoMissionHideImg.setRotation(30f)
                // Only the fade-out plays here; the entrance, exit and flicker lists are handed to
                // VideoMissionHideAnim.
                AnimSequence.playSequence(alphaOutSequence, false, VideoMissionHideAnim(activity,enterAfterAlignment,exitAnimations,flickerAnimations), activity.viewBinding.videoMissionGroup, 0)
                return Unit
            }
            2 -> {
                val emptyText = VideoDetailActivity.emptyText
                // The container size is read before the old session is released and is passed into
                // BlockFunction for the new one.
                val height = activity.viewBinding.videoBannerContainer.height
                val width = activity.viewBinding.videoBannerContainer.width
                AdManager.releaseSession()
                val timeSeconds = AdManager.getBannerTimes()
                // Without banner times, no new session is created and no timer starts.
                if (timeSeconds != null) {
                    // A value of 30 seconds becomes 30000 ms.
                    val durationMs = timeSeconds * 1000L
                    AdManager.currentSession = DelayedAction(durationMs, BlockFunction(width, height))
                    val scope = MainScope()
                    val session = AdManager.currentSession
                    if (session != null) {
                        // Start the timer only when no job is running yet
                        val job = session.job
                        if (job == null || !job.isActive) {
                            // The paused flag is cleared before the loop starts, so the loop
                            // begins unpaused.
                            session.paused = false
                            session.job = CoroutineLauncher.launch(scope) { PeriodicTickLoop(session).run(this) }
                        }
                    }
                    // When falseFlag is true, the session is cancelled straight after its loop is
                    // started.
                    if (AdManager.falseFlag == true) {
                        AdManager.currentSession?.cancel()
                    }
                }
                return Unit
            }
            1 -> {
                val emptyText = VideoDetailActivity.emptyText
                // observeLayout runs first; the area below then uses the pager's measured size,
                // which is 0 if the pager has not been measured yet.
                activity.observeLayout()
                val top = ResourceUtils.dpToPx(150)
                val right = activity.viewBinding.viewPager2.measuredWidth
                // For example, at 3 px per dp with a measured height of 2000 px, bottom is 2000 −
                // 1080 = 920 and top is 450; a pager shorter than 510 dp puts bottom at or above
                // top.
                val bottom = (activity.viewBinding.viewPager2.measuredHeight - ResourceUtils.dpToPx(360))
                RetainBanner.updateArea(5,Rect(0,top,right,bottom))
                return Unit
            }
            else -> {
                val emptyText = VideoDetailActivity.emptyText
                val currentItem = activity.adapter.getItem(activity.currentIndex)
                // A null title or a null flag counts as not free, so the item is bound directly
                // only when the compilation is free or UserConfigs.showWAForcePopup() returns
                // true; otherwise launchCollectTask handles it.
                if (((activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.isFreeCompilation == true) || UserConfigs.showWAForcePopup()){
                    activity.bindItemView(currentItem)
                }else{
                    VideoDetailActivity.launchCollectTask(activity,currentItem)
                }
                return Unit
            }
        }
    }
}
