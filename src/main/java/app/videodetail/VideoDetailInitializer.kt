/*
 * Supplies the video detail activity's lazy values and no-argument callbacks through one Function0
 * class whose kind selects the behaviour. Kind 0 returns the activity-scoped UserViewModel, and
 * kind 1 builds the VideoListAdapter, wiring in further instances of this class (kinds 2–6)
 * together with VideoDetailCallback and ServiceProvider objects. The other kinds return Unit after
 * side effects on shared activity state: dialog flags, needsVipRefresh, auxDialog, analytics
 * uploads, and the mission badge's views and hide timer. Kind 12 and the else branch work with
 * VideoDetailClickListener kind 4 and VideoDetailRunnable kind 0 to time and hide that badge.
 */
package app.videodetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.adapter.VideoListAdapter
import api.ServiceProvider
import app.attribution.AttributionManager
import app.attribution.ReportManager
import app.dialog.MultiModeDialog
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.model.UserViewModel
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity

class VideoDetailInitializer(
    val activity: VideoDetailActivity,
    val kind: Int
) : Function0<Any?> {

    /**
     * The return type is Any?, so callers must cast: kind 0 yields a UserViewModel, kind 1 a
     * VideoListAdapter, and every other kind yields Unit.
     */
    override fun invoke(): Any? {
        val activity = this.activity
        when (this.kind) {
            0 -> {
                val emptyText = VideoDetailActivity.emptyText
                // ViewModelProvider keyed on the activity hands back the same UserViewModel
                // instance on repeated calls while that activity's ViewModel store lives.
                val repository: UserViewModel = ViewModelProvider(activity).get(UserViewModel::class.java)
                return repository
            }
            1 -> {
                val emptyText = VideoDetailActivity.emptyText
                // The adapter's positional slots receive, in order: callbacks 10 and 11, then
                // share (2), episode list (3), download (4), callbacks 12 and 13, VIP recharge
                // (5), compilation details (6), and ServiceProvider(9). Reordering these arguments
                // changes which action each slot fires.
                val f2 = VideoDetailInitializer(activity, 2)
                val f3 = VideoDetailInitializer(activity, 3)
                val f4 = VideoDetailInitializer(activity, 4)
                val f5 = VideoDetailCallback(activity, 12)
                val f6 = VideoDetailCallback(activity, 13)
                val f7 = VideoDetailInitializer(activity, 5)
                return VideoListAdapter(
                    VideoDetailCallback(activity, 10),
                    VideoDetailCallback(activity, 11),
                    f2,
                    f3,
                    f4,
                    f5,
                    f6,
                    f7,
                    VideoDetailInitializer(activity, 6),
                    ServiceProvider(9)
                )
            }
            2 -> {
                val emptyText = VideoDetailActivity.emptyText
                // shareVideoCompilation is launched on a fresh scope and not awaited, so the click
                // log and the dialog below proceed without waiting for it.
                CoroutineLauncher.launch(CoroutineLauncher.createScope(DispatcherProvider.dispatcher)) { shareVideoCompilation(activity) }
                // Log the share click, open the share dialog, then log its exposure
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, PageName.DEFAULT.value, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "content_behavior_interaction_click", null, null,
                        null, null, null, null, null, 2, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, 3, null,
                        null, null
                    )
                )
                // The dialog is stored on activity.auxDialog before show(), so the activity holds
                // a reference to the dialog that is on screen.
                val dialog = MultiModeDialog(activity, VideoDetailResultCallback(activity, 5))
                activity.auxDialog = dialog
                dialog.show()
                // Logged after show(), so the exposure event is only sent once show() has returned
                // without throwing.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, PageName.DEFAULT.value, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "share_pop_up_exposure_show", null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 2, null, null, null,
                        null, null
                    )
                )
                return Unit
            }
            3 -> {
                // When activity.isLoading is false, nothing is logged and no episode list opens.
                if (activity.isLoading) {
                    val number = ActionType.VIDEO_LIST_CLICK_301.number
                    // A null title turns this into the string "null" rather than null, because
                    // toString is called on the nullable value; collectId below behaves the same
                    // way.
                    val compilationsId = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId.toString()
                    val pageName = PageName.VIDEO_PLAY.value
                    val collectId = activity.getCurrentCollect()?.id.toString()
                    // Reported as 1-based: currentIndex 0 is sent as 1.
                    val index = activity.currentIndex + 1
                    val title = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value
                    // Compares the zero-based currentIndex, not the 1-based index, to
                    // stickingPointSequence: currentIndex 4 with stickingPointSequence 4 gives
                    // true. A missing title gives false.
                    val isStickingPoint = title != null && activity.currentIndex == title.stickingPointSequence
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(
                            number, index, null, null, null, null, null, compilationsId, null, collectId,
                            null, null, null, isStickingPoint, null, null, null, null, null, null,
                            null, null, null, pageName, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null
                        )
                    )
                    // The dialog opens only after the analytics upload call has returned.
                    activity.showEpisodeListDialog()
                }
                return Unit
            }
            4 -> {
                val emptyText = VideoDetailActivity.emptyText
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, PageName.DEFAULT.value, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "content_behavior_interaction_click", null, null,
                        null, null, null, null, null, 2, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, 4, null,
                        null, null
                    )
                )
                // As with share, the interaction is logged first, with 4 in the slot where share
                // puts 3, and the dialog opens afterwards.
                activity.showDownloadDialog()
                return Unit
            }
            5 -> {
                val emptyText = VideoDetailActivity.emptyText
                // The flag is raised before the recharge page opens; kind 8 does the same with
                // argument 3 instead of 2.
                activity.needsVipRefresh = true
                AttributionManager.openVipRecharge(2)
                return Unit
            }
            6 -> {
                val emptyText = VideoDetailActivity.emptyText
                val compilationsId = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.compilationsId.toString()
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        null, null, null, null, null, null, null, compilationsId, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, PageName.DEFAULT.value, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "details_entrance_click", null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null
                    )
                )
                // Falls back to activity.fakeId when either the title or its fakeId is
                // null.
                val id = (activity.viewModel as VideoDetailModel).videoTitleLiveData.value?.fakeId
                    ?: activity.fakeId
                // The id sent is the one resolved just above, not the compilationsId that was
                // logged.
                AttributionManager.openCompilationDetail(id)
                return Unit
            }
            7 -> {
                val emptyText = VideoDetailActivity.emptyText
                activity.showMissionState(3)
                return Unit
            }
            8 -> {
                activity.needsVipRefresh = true
                AttributionManager.openVipRecharge(3)
                return Unit
            }
            9 -> {
                val emptyText = VideoDetailActivity.emptyText
                // Kind 9 clears only isDialogShowing; kind 10 also clears downloadDialogShown and
                // calls togglePlayback(false), which is skipped when videoView is null.
                activity.isDialogShowing = false
                return Unit
            }
            10 -> {
                val emptyText = VideoDetailActivity.emptyText
                activity.isDialogShowing = false
                activity.downloadDialogShown = false
                activity.videoView?.togglePlayback(false)
                return Unit
             }
            11 -> {
                val emptyText = VideoDetailActivity.emptyText
                // Posting to the pager defers the work until after the pager's pending messages;
                // VideoDetailRunnable has no kind 3, so this runs its else branch, which binds or
                // collects the current item.
                activity.viewBinding.viewPager2.post(VideoDetailRunnable(activity, 3));
                return Unit
            }
            12 -> {
                val emptyText = VideoDetailActivity.emptyText
                // Posted on videoMissionGroup because VideoDetailClickListener kind 4 removes
                // hideMissionRunnable from this same view; posting it elsewhere would leave that
                // removal with nothing to cancel. The hide fires after 4 s.
                activity.viewBinding.videoMissionGroup.postDelayed(activity.hideMissionRunnable, 4000)
                return Unit
            }
            else -> {
                 val emptyText = VideoDetailActivity.emptyText
                 // Any kind from 13 upward lands here and removes the hide image from layout.
                 activity.viewBinding.videoMissionHideImg.visibility = View.GONE
                 return Unit
            }
        }
    }
}
