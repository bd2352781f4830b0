/*
 * Routes every click to one handler chosen by the integer kind, fixed at construction. Each
 * handler casts the captured first and second values to the types it expects. A kind outside 1 to
 * 15 does nothing, and a value of the wrong type throws ClassCastException at the cast. Handlers
 * mostly read and write state held elsewhere, such as UserConfigs, VideoDetailActivity's static
 * collect fields, RetainBanner and VideoDetailCache2.listeners, then report analytics, open a deep
 * link or dismiss the dialog that owns the button. Several hand follow-up work to
 * ActionResultHandler, PaymentResultHandler, IntCallback or EventDispatcher, each built with its
 * own kind number.
 */
package app.ui.click2

import android.content.IntentSender
import android.view.View


import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.CustomDownloadTaskBean
import com.ss.ttvideoengine.download.DownloadTask
import com.lorvoza.lang.movie.bean.DramaBean
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.databinding.ActivitySearchBinding
import com.lorvoza.lang.movie.databinding.DialogEnterRewardBinding
import com.lorvoza.lang.movie.model.ActionResultHandler
import com.lorvoza.lang.movie.model.CompilationDetailModel
import com.lorvoza.lang.movie.model.FollowRecordModel
import com.lorvoza.lang.movie.model.MainModel
import com.lorvoza.lang.movie.model.MineViewModel
import com.lorvoza.lang.movie.model.SearchViewModel
import com.lorvoza.lang.movie.model.StartModel
import com.lorvoza.lang.movie.ui.CompilationDetailActivity
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.movie.ui.search.SearchActivity
import com.lorvoza.lang.movie.ui.setting.ThirdLoginActivity

import app.adapter.DownloadVideoSelectAdapter
import app.adapter.EventDispatcher
import app.adapter.VideoItemViewHolder
import app.adapter.VideoListAdapter
import app.attribution.DeepLinkHandler
import app.attribution.PayHelper
import app.attribution.ReportManager
import app.attribution.RetainBanner
import app.attribution.VideoDetailCache2
import app.bindemail.FinishRecommendDialog
import app.context.AppUtils
import app.dialog.ConfigurableDialog
import app.dialog.PaymentResultHandler
import app.dialog.RecommendDialog
import app.dialog.ReminderDialog
import app.foryou.MineFragment
import rx.RxUtils
import app.ui.EventTracker
import api.ResultCallback
import app.videodetail.FollowRecordFragment
import app.videodetail.HistoryRecordFragment
import ad.manager.IntCallback

import java.util.ArrayList
import java.util.Locale

/**
 * Click listener that runs one of several handlers, chosen by [kind],
 * on the captured [first] and [second] values.
 */
class ClickDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    /**
     * Because first and second are vals, a cast such as `second as RecommendDialog` smart-casts
     * later uses of the same property within that branch, which is why some branches call members
     * on second without repeating the cast.
     */
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val callback = first as ResultCallback
                // The callback is resolved with null before the reminder dialog is dismissed.
                callback.onResult(null)
                (second as ReminderDialog).dismiss()
            }
            2 -> {
                val bean = first as DramaBean
                // The jumpUrl is handed to the deep link handler with 24 before the click is
                // reported with the drama's compilationId and the dialog closes.
                DeepLinkHandler.handleDeepLink(24, bean.jumpUrl)
                (second as RecommendDialog).reportClick(bean.compilationId)
                second.dismiss()
            }
            3 -> {
                val adapter = first as DownloadVideoSelectAdapter
                // onItemClick is nullable, so the click is dropped when no listener is set; second
                // must be the row's download bean.
                adapter.onItemClick?.invoke(second as CustomDownloadTaskBean<DownloadTask>)
            }
            4 -> {
                // hasCollect and collectTimes are static on VideoDetailActivity, so this toggle
                // changes state shared by every holder, and the icon and count are redrawn from
                // the new value.
                VideoDetailActivity.hasCollect = !VideoDetailActivity.hasCollect
                val vh = first as VideoItemViewHolder
                vh.collectIcon.setImageResource(
                    if (VideoDetailActivity.hasCollect) R.drawable.ic_collect_on
                    else R.drawable.ic_collection_off
                )
                if (VideoDetailActivity.hasCollect) {
                    VideoDetailActivity.collectTimes++
                    vh.collectCount.text = if (VideoDetailActivity.collectTimes > 1000)
                        // Counts above 1000 are shown in thousands with one decimal, formatted
                        // under Locale.US so the separator is a dot: 1234 gives "1.2k", while
                        // exactly 1000 stays "1000".
                        String.format(Locale.US, "%.1f", VideoDetailActivity.collectTimes / 1000.0) + "k"
                    else VideoDetailActivity.collectTimes.toString()
                } else {
                    // Removing the collect lowers the count by one under the same display rule, so
                    // 1001 becomes 1000 and shows "1000".
                    VideoDetailActivity.collectTimes--
                    vh.collectCount.text = if (VideoDetailActivity.collectTimes > 1000)
                        String.format(Locale.US, "%.1f", VideoDetailActivity.collectTimes / 1000.0) + "k"
                    else VideoDetailActivity.collectTimes.toString()
                }
                (second as VideoListAdapter).onCollectClick.invoke(VideoDetailActivity.hasCollect)
            }
            5 -> {
                val config = UserConfigs
                // When an invite reward dialog is configured, only the invitation click is
                // uploaded; otherwise the retention click is both tracked and uploaded.
                if (config.haveInviteRewardDialog()) {
                    ReportManager.uploadAnalytics(
                        AnalyticsBean(clickTarget = "Invitation_reward_suspension_click")
                    )
                } else {
                    // The resource type is checked in the order VIP 2, coupon 3, recharge 1, else
                    // 0, so a config matching several checks reports the first match, and a null
                    // retainConfig gives 0.
                    val type = when {
                        config.retainConfig?.isVIPType() == true -> 2
                        config.retainConfig?.isCouponType() == true -> 3
                        config.retainConfig?.isRechargeType() == true -> 1
                        else -> 0
                    }
                    val analytic = AnalyticsBean(
                        actionType = 901,
                        clickTarget = "Retention_floating_click",
                        resourceType = type,
                        pushId = config.retainConfig?.getId(),
                        resourceId = RetainBanner.bannerId
                    )
                    EventTracker.track(analytic)
                    ReportManager.uploadAnalytics(analytic)
                }
                // The banner is hidden before the dialog opens; bannerView must be non-null here
                // or the !! throws.
                RetainBanner.bannerView!!.visibility = View.GONE
                // second may be null; PaymentResultHandler wraps it with kind 1 and is passed to
                // PayHelper together with the retain config, the invite reward product and the
                // fixed flags and number shown.
                val callback = PaymentResultHandler(second as ResultCallback?, 1)
                val activity = first as BaseActivity<*, *>
                PayHelper.showPayOrRetainDialog(
                    config.retainConfig,
                    config.inviteRewardDialogProduct,
                    true,
                    3,
                    false,
                    activity,
                    callback
                )
            }
            6 -> {
                val activity = first as CompilationDetailActivity
                CompilationDetailActivity.trackDetailsClick(4)
                // When the title LiveData has no value yet, the click stops after the detail-click
                // tracking.
                val movie = (activity.viewModel as CompilationDetailModel).videoTitleLiveData.value ?: return
                val binding = second as ActivityCompilationDetailBinding
                // An existing reservation opens a ReminderDialog whose result goes to
                // ActionResultHandler kind 7 with the movie and binding.
                if (movie.haveReserve) {
                    ReminderDialog(activity, 0, false)
                        .showWithCallback(ActionResultHandler(7, movie, binding))
                } else {
                    // Otherwise the reservation is marked and both button views are selected
                    // immediately, before the detail reload through VideoDetailCache2 completes.
                    movie.appointmentStatus = 1
                    binding.compilationDetailReserveBtnIcon.isSelected = true
                    binding.compilationDetailReserveBtnText.isSelected = true
                    VideoDetailCache2.loadVideoDetail(true, movie.compilationsId.toLong(), IntCallback(16))
                }
            }
            7 -> {
                val frag = first as FollowRecordFragment
                val selected = ArrayList<Long>()
                // A null adapter or item list leaves selected empty, and deleteFollow still runs
                // with that empty list.
                frag.adapter?.items?.forEach { item ->
                    if (item.isSelected) {
                        selected.add(item.compilationsId)
                        // Selected items that show appointment info get collectionStatus 0 and are
                        // mirrored into VideoDetailCache2.listeners: the first listener with the
                        // same compilationsId is updated, and otherwise the item itself is added.
                        if (item.showAppointmentInfo) {
                            item.collectionStatus = 0
                            val found = VideoDetailCache2.listeners.any { it.compilationsId == item.compilationsId }
                            if (found) {
                                VideoDetailCache2.listeners
                                    .filter { it.compilationsId == item.compilationsId }
                                    .first().collectionStatus = 0
                            } else {
                                VideoDetailCache2.listeners.add(item)
                            }
                        }
                    }
                }
                // Selection mode ends and the fragment is flagged as loaded before the deletion
                // request; the count is then updated with -2 and the dialog closed.
                frag.selectionMode = false
                frag.isLoaded = true
                (frag.viewModel as FollowRecordModel).deleteFollow(selected)
                frag.updateSelectedCount(-2)
                (second as ConfigurableDialog).dismiss()
            }
            8 -> {
                val frag = first as HistoryRecordFragment
                val selected = ArrayList<Long>()
                // Uses the same selection sweep as kind 7 but leaves the listeners untouched; the
                // selected history rows go to deleteHistory.
                frag.adapter?.items?.forEach { item ->
                    if (item.isSelected) selected.add(item.compilationsId)
                }
                frag.isRefreshing = true
                frag.isEditMode = false
                (frag.viewModel as FollowRecordModel).deleteHistory(selected)
                frag.updateSelection(-2)
                (second as ConfigurableDialog).dismiss()
            }
            9 -> {
                // The floating entry's id is reported twice, through reportFloatClick and as the
                // clickType of a SOURCE_CLICK_901 event, before its link is opened.
                val activity = first as MainActivity
                (activity.viewModel as MainModel).reportFloatClick((second as HomeFloatingBean).id.toString())
                (activity.viewModel as MainModel).reportAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.SOURCE_CLICK_901.number,
                        clickType = second.id.toString(),
                        clickTarget = "Floating_window_click"
                    )
                )
                // A missing jumpUrl becomes an empty string passed with 39.
                DeepLinkHandler.handleDeepLink(39, second.jumpUrl ?: "")
            }
            10 -> {
                val activity = first as StartActivity
                (activity.viewModel as StartModel).reportSplashClick((second as HomeFloatingBean).id.toString())
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        actionType = ActionType.SOURCE_CLICK_901.number,
                        clickType = second.id.toString(),
                        clickTarget = "Screen_click"
                    )
                )
                // The splash countdown subscription is disposed first, so it stops emitting once
                // this click has been taken.
                activity.countdownSubscription?.let { RxUtils.dispose(it) }
                // Without a login, the launch waits on ActionResultHandler kind 8, which carries
                // the activity and bean, while device login restarts; with a login, data is
                // reloaded and the bean is dispatched directly.
                if (!UserConfigs.isLogin()) {
                    UserConfigs.reStartDeviceLogin(ActionResultHandler(8, activity, second))
                } else {
                    UserConfigs.reloadDataOfLogin()
                    activity.dispatchLaunchIntent(second)
                }
                // loginChecked is set and the activity finished on both paths, as soon as the
                // login call returns.
                activity.loginChecked = true
                activity.finish()
            }
            11 -> {
                val dialog = first as FinishRecommendDialog
                // Any pending dismissAction is disposed before the callback runs and the dialog
                // closes.
                dialog.dismissAction?.let { RxUtils.dispose(it) }
                (second as ResultCallback).onResult(null)
                dialog.dismiss()
            }
            12 -> {
                val dialog = first as ConfigurableDialog
                val binding = dialog.binding as DialogEnterRewardBinding
                // A blank code does nothing and leaves the dialog open; otherwise the text, error
                // view and input go to getRewardCode, with ActionResultHandler kind 11 holding the
                // dialog and fragment.
                if (binding.etInput.text.toString().isNotBlank()) {
                    val frag = second as MineFragment
                    (frag.viewModel as MineViewModel).getRewardCode(
                        (dialog.binding as DialogEnterRewardBinding).etInput.text.toString(),
                        (dialog.binding as DialogEnterRewardBinding).tvErrorTip,
                        (dialog.binding as DialogEnterRewardBinding).etInput,
                        ActionResultHandler(11, dialog, frag)
                    )
                }
            }
            13 -> {
                val activity = first as SearchActivity
                // History is cleared both in memory and in the persisted JSON, then the view state
                // is set to 0.
                activity.searchHistory?.clear()
                UserConfigs.searchHistoryJson = ""
                activity.updateViewState(0)
                (second as ConfigurableDialog).dismiss()
            }
            14 -> {
                val activity = first as SearchActivity
                // The tapped history entry fills the search box with the cursor at its end, the
                // view model keyword is reset to empty, and the search runs with a fixed label
                // string.
                activity.searchPending = false
                (activity.viewBinding as ActivitySearchBinding).etSearch.setText(second as String)
                (activity.viewBinding as ActivitySearchBinding).etSearch.setSelection(second.length)
                (activity.viewModel as SearchViewModel).searchKeyword = ""
                activity.performSearch("历史搜索词")
            }
            15 -> {
                // The click is ignored when AppUtils.isIntervalElapsed returns false for the
                // "googleSign" key with the arguments shown, which damps repeated taps.
                if (!AppUtils.isIntervalElapsed(4, 500L, "googleSign")) return
                val activity = first as ThirdLoginActivity
                // An account already signed in with Google skips the sign-in request entirely.
                if (!UserConfigs.isGoogleLogin()) {
                    // A successful beginSignIn launches the returned intent sender, and a failed
                    // one goes to EventDispatcher kind 17; both listeners are scoped to the
                    // activity.
                    activity.oneTapClient.beginSignIn(second as BeginSignInRequest)
                        .addOnSuccessListener(activity) { result ->
                            // The sign-in screen comes back under googleSignInRequestCode; a
                            // launch that fails is reported, not rethrown.
                            try {
                                activity.startIntentSenderForResult(result.pendingIntent.intentSender, activity.googleSignInRequestCode, null, 0, 0, 0, null)
                            } catch (e: IntentSender.SendIntentException) {
                                ReportManager.reportError(11, "devicelogin_google_catch", e.message.toString())
                            }
                        }
                        .addOnFailureListener(activity, EventDispatcher(17))
                }
            }
        }
    }
}
