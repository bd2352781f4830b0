/*
 * Routes the result of one callback to a step on a VideoDetailActivity, with the branch fixed by
 * the index given when the callback is built. Each index expects its own result type and casts to
 * it, so a result of the wrong type throws. Some branches share state on the activity: index 5
 * with "show" toggles playback and sets downloadDialogShown, and index 2 later clears that flag
 * and toggles playback back. Index 6 builds a recommendation dialog whose close button gets a new
 * callback with index 7, and index 7 leaves the screen. Any index above 7 reports a coin-unlock
 * analytics event.
 */
package app.videodetail

import app.attribution.ReportManager
import app.attribution.TaskNavigation
import app.bindemail.FinishRecommendDialog
import app.bindemail.MovieItemClickListener
import images.loadImage
import com.lorvoza.lang.router.ext.navigationTo
import mainthread.MainScheduler
import observer.DisposableHolder
import schedulers.IoScheduler
import app.ui.click2.ClickDispatcher
import com.lorvoza.lang.frame.CallbackRouter
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CollectDetailBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.ActivityVideoDetail3Binding
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import api.ResultCallback
import ad.manager.ConsumerAction
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

/**
 * The index never changes after construction, so one instance always handles the same kind of
 * result; create a separate instance for each purpose.
 */
class VideoDetailResultCallback(
    val activity: VideoDetailActivity,
    val index: Int,
) : ResultCallback {

    override fun onResult(result: Any?) {
        when (index) {
            0 -> {
                // A null or non-Float result makes this cast throw; index 3 uses the same cast and
                // call.
                val speed = result as Float
                activity.setPlaybackSpeed(speed = speed)
            }

            1 -> {
                val success = result as Boolean?
                if (UserConfigs.vipMemberBean.isVip) {
                    activity.waForceHolder.reset()
                    activity.refreshUnlockState()
                    activity.socialRewardShown = false
                    return
                }
                // getOrNull yields null when currentIndex is outside the adapter's items, so an
                // out-of-range page ends the flow instead of throwing.
                val unlockRef = Ref.ObjectRef<CollectDetailBean>()
                val element =
                    activity.adapter.items.getOrNull(index = activity.currentIndex)
                unlockRef.element = element
                // With no current item, only socialRewardShown is cleared and no wallet request is
                // made.
                if (element == null) {
                    activity.socialRewardShown = false
                    return
                }
                val model = activity.viewModel as VideoDetailModel
                // The wallet result goes to VideoUnlockCallback, which receives the current item
                // through unlockRef.
                model.getWallet(VideoUnlockCallback(activity, unlockRef, 0))
            }

            2 -> {
                val closed = result as Boolean
                // Acts only when the result is false and the flag set by index 5 "show" is still
                // set; the flag is cleared first, so a repeated result does not toggle playback
                // again.
                if (!closed && activity.downloadDialogShown) {
                    activity.downloadDialogShown = false
                    val videoView = activity.videoView
                    if (videoView != null) {
                        // This reverses the togglePlayback(true) call made when the download dialog was
                        // shown.
                        videoView.togglePlayback(false)
                        return
                    }
                    return
                }
                return
            }

            3 -> {
                val speed = result as Float
                activity.setPlaybackSpeed(speed = speed)
            }

            4 -> {
                val needRecharge = result as Boolean
                // The recharge dialog opens only when the result is false.
                if (!needRecharge) {
                    activity.showRechargeDialog()
                }
            }

            5 -> {

                // Share actions map to share point numbers 1 to 4, and every other action returns
                // early. For example, "dialog_share_wa" gives point 2, which becomes both
                // webButtonType in the report and sharePoint in getShareLink.
                val action = result as String?
                val point = when (action) {
                    "show" -> {
                        // Nothing happens unless the video is playing, so downloadDialogShown
                        // stays false and a later index-2 result makes no playback change.
                        if (!activity.isPlaying) {
                            return
                        }
                        val videoView = activity.videoView
                        if (videoView != null) {
                            videoView.togglePlayback(true)
                            activity.downloadDialogShown = true
                            return
                        }
                        return
                    }

                    "dialog_share_top" -> {
                        val payload = AnalyticsBean(webEventType = "Popup_activity_entrance_click")

                        ReportManager.uploadAnalytics(payload)
                        // The entrance click reports its analytics event before navigating, and no
                        // share link is requested.
                        navigationTo("/app/RewardActivity", params = TaskNavigation(1, 1, ""))
                        return
                    }

                    "close" -> {
                        return
                    }

                    "dialog_share_more" -> 4
                    "dialog_share_link" -> 3
                    "dialog_share_fb" -> 1
                    "dialog_share_wa" -> 2
                    else -> {
                        return
                    }
                }
                val model = activity.viewModel as VideoDetailModel
                val data = model.videoTitleLiveData.value as MoviesBean?
                val id = data?.fakeId ?: return
                val payload2 = AnalyticsBean(
                    webEventType = "share_pop_up_exposure_click",
                    webPopupType = 2,
                    webButtonType = point
                )
                ReportManager.uploadAnalytics(payload2)
                val model2 = activity.viewModel as VideoDetailModel
                model2.getShareLink(sharePoint = point, shareSource = id)
            }

            6 -> {
                val bean = result as MoviesBean?
                if (bean == null) {
                    activity.lastPageIndex = -1
                    activity.progressCounter = 0
                    activity.seekCounter = 0
                    activity.lastEpisodeIndex = -1
                    activity.resetPending = false
                    val videoView2 = activity.videoView
                    if (videoView2 != null) {
                        videoView2.togglePlayback(false)
                    }
                    val viewBinding = activity.viewBinding as ActivityVideoDetail3Binding
                    viewBinding.viewPager2.setCurrentItem(activity.currentIndex)
                    return
                }
                val dialog = FinishRecommendDialog(activity, 2, false)
                dialog.position = 3
                dialog.pageId = ""
                val model2 = activity.viewModel as VideoDetailModel
                val data2 = model2.videoTitleLiveData.value as MoviesBean?
                val curCollectionId = (data2?.compilationsId).toString()
                // This index-7 callback is wired to the close button below, so closing the dialog
                // calls onBackPressed on the activity.
                val closeCallback = VideoDetailResultCallback(activity, 7)
                dialog.show()
                // pageId is still "" while show() runs and receives the collection id only
                // afterwards.
                dialog.pageId = curCollectionId
                val binding = dialog.binding
                // If the dialog has no binding, no exposure event is reported, no listeners are
                // attached and no timer starts.
                if (binding != null) {
                    val compilationsId = bean.compilationsId.toString()
                    val payload3 = AnalyticsBean(
                        compilationsId = compilationsId,
                        sourceCompilationsId = dialog.pageId,
                        webEventType = "Finish_Playing_Exposure"
                    )
                    ReportManager.uploadAnalytics(payload3)
                    binding.ivClose.setOnClickListener(ClickDispatcher(11, dialog, closeCallback))
                    binding.tvName.text = bean.title
                    val ivCover = binding.ivCover
                    // The cover and the play button both get a MovieItemClickListener for the same
                    // bean, with modes 0 and 1.
                    ivCover.loadImage(bean.coverImgUrl)
                    val ivCover2 = binding.ivCover
                    val coverClick = MovieItemClickListener(dialog, bean, 0)
                    ivCover2.setOnClickListener(coverClick)
                    val tvPlay = binding.tvPlay
                    val playClick = MovieItemClickListener(dialog, bean, 1)
                    tvPlay.setOnClickListener(playClick)
                    // Ticks once a second, observed on the main thread
                    val interval = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                    // The ticks are produced on the IO scheduler and delivered on the main thread,
                    // where views can be touched.
                    val subscribed = interval.subscribeOn(IoScheduler.instance)
                    val observed = subscribed.observeOn(MainScheduler.get())
                    val router = CallbackRouter(22, dialog, bean)
                    val consumer = ConsumerAction(17, router)
                    val observer = DisposableHolder(consumer)
                    observed.subscribe(observer)
                    // The subscription is stored on the dialog as dismissAction; it is not
                    // disposed of here.
                    dialog.dismissAction = observer
                }
            }

            7 -> {
                // The result is not used; any result ends the screen through onBackPressed.
                val it = result as Void?
                activity.onBackPressed()
            }

            else -> {

                // This branch handles every index other than 0 to 7.
                val unlocked = result as Boolean?
                val eventType = ActionType.VIDEO_LOCK_VIDEO_BYCOIN_107.number
                val model3 = activity.viewModel as VideoDetailModel
                val data3 = model3.videoTitleLiveData.value as MoviesBean?
                val compilationsId2 = (data3?.compilationsId).toString()
                val dropPoint = PageName.VIDEO_PLAY.value
                val currentCollect2 = activity.getCurrentCollect()
                // When there is no current collect, epsId is the text "null", not an empty value.
                val epsId2 = (currentCollect2?.id).toString()
                // The reported page is 1-based, so currentIndex 0 is sent as page 1 and
                // currentIndex 4 as page 5.
                val page = activity.currentIndex + 1
                val payload4 = AnalyticsBean(
                    eventType = eventType,
                    compilationsId = compilationsId2,
                    epsId = epsId2,
                    page = page,
                    dropPoint = dropPoint
                )
                ReportManager.uploadAnalytics(payload4)
            }
        }
    }
}
