/*
 * Routes view clicks to small actions: type chooses the action, and target supplies the object it
 * acts on, cast to the class that action expects. Most branches close a dialog or an activity,
 * some after notifying a callback. Others open video details, report analytics, start an ad flow,
 * toggle playback or clear watch history. No state is kept between clicks, so one instance can
 * serve many views as long as its target matches its type.
 */
package app.ui.click

import android.app.Activity
import android.view.View
import api.ResultCallback
import app.adapter.FindVideoViewHolder
import app.adapter.FullScreenImageAdapter
import app.attribution.AttributionManager
import app.attribution.ReportManager
import app.bindemail.NotificationPermissionDialogFragment
import app.bindemail.PayResultCallback
import app.bindemail.RechargeLockDialog
import app.bindemail.SignSuccessDialog
import app.bindemail.VideoListDialog
import app.context.RewardAdHelper
import app.dialog.ConfigurableDialog
import app.dialog.MultiModeDialog
import app.dialog.PromptDialog
import app.dialog.RecommendDialog
import app.dialog.ReminderDialog
import app.dialog.RetainDialog
import app.foryou.ForYouFragment
import app.foryou.HomeSectionFragment
import rx.RxUtils
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.MyLikeBean
import com.lorvoza.lang.movie.bean.WatchHistoryBean
import com.lorvoza.lang.movie.databinding.ActivityCompilationDetailBinding
import com.lorvoza.lang.movie.databinding.FragmentHomeBinding
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.RewardActivity
import com.lorvoza.lang.movie.ui.StartActivity

/**
 * 统一处理 View 点击事件，替代各 Adapter / Dialog / ViewHolder 内部的匿名 OnClickListener。
 * 每个实例通过 [type] 区分目标行为，通过 [target] 传入执行上下文。
 */
class ClickHandler(val target: Any?, val type: Int) : View.OnClickListener {

    /**
     * The clicked view v is never read; every branch works only from target.
     */
    override fun onClick(v: View?) {
        when (type) {
            // 关闭按钮（finish）
            0 -> {
                (target as Activity).apply {
                    // The result code is set before finish so that the caller receives RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // ConfigurableDialog：关闭
            7 -> (target as ConfigurableDialog).dismiss()

            // ReminderDialog：关闭
            8 -> (target as ReminderDialog).dismiss()

            // RecommendDialog：关闭
            9 -> (target as RecommendDialog).dismiss()

            // RetainDialog：回调后关闭
            10 -> {
                val dialog = target as RetainDialog
                // The callback gets "dialog_dismiss" before the dialog is dismissed.
                dialog.callback.onResult("dialog_dismiss")
                dialog.dismiss()
            }

            // PromptDialog：关闭并回调 false
            11 -> {
                val dialog = target as PromptDialog
                // The dialog is dismissed first, then the update callback, if set, receives false.
                dialog.dismiss()
                (dialog.param as ResultCallback?)?.onResult(false)
            }

            // MultiModeDialog：关闭
            12 -> (target as MultiModeDialog).dismiss()

            // ContentList 点击跳转
            13 -> AttributionManager.jumpVideoDetail((target as ContentList).fakeId)

            // FullScreenImageAdapter：回调 null
            14 -> (target as FullScreenImageAdapter).callback.onResult(null)

            // MyLikeBean 跳转详情
            15 -> {
                // A null fakeId falls back to an empty string and a null sequence to 0.
                val bean = target as MyLikeBean
                AttributionManager.jumpVideoDetail(
                    bean.fakeId ?: "",
                    0, 0, 36,
                    null,
                    bean.sequence ?: 0,
                )
            }

            // 简介未展开时点击展开
            16 -> {
                val binding = target as ActivityCompilationDetailBinding
                val content = binding.compilationDetailOverviewContent
                // The check makes this click expand-only. Already expanded content stays as it is,
                // so it never collapses here.
                if (!content.expanded) {
                    content.toggleExpanded()
                }
            }

            // ConfigurableDialog：关闭
            17 -> (target as ConfigurableDialog).dismiss()
            // Type 18 dismisses the ConfigurableDialog exactly like types 7 and 17.
            18 -> (target as ConfigurableDialog).dismiss()

            // RewardActivity finish
            19 -> (target as RewardActivity).finish()

            // StartActivity：取消倒计时后继续
            20 -> {
                val activity = target as StartActivity
                val subscription = activity.countdownSubscription
                // The countdown subscription is disposed only when one exists, and
                // checkLoginAndStart runs either way.
                if (subscription != null) {
                    RxUtils.dispose(subscription)
                }
                StartActivity.checkLoginAndStart(activity)
            }

            // NotificationPermissionDialogFragment 关闭
            21 -> {
                val fragment = target as NotificationPermissionDialogFragment
                // onCloseClick runs before dismiss on every click.
                fragment.onCloseClick()
                fragment.dismiss()
            }

            // SignSuccessDialog 关闭
            22 -> {
                val dialog = target as SignSuccessDialog
                // The callback is optional; when it is set, it receives 3 before the dialog
                // closes.
                dialog.callback?.onResult(3)
                dialog.dismiss()
            }

            // RechargeLockDialog 埋点上报 + 广告解锁
            23 -> {
                val bean = target as RechargeLockDialog
                // The analytics event is uploaded before the ad observer is bound. The dialog's
                // activity must be an AbsActivity.
                ReportManager.uploadAnalytics(
                    AnalyticsBean(
                        901,
                        compilationsId = bean.compilationsId,
                        eventName = "Ad_Unlock_Button_click",
                        episodicId = bean.episodicId,
                    )
                )
                RewardAdHelper.bindAdObserver(bean.activity as AbsActivity, PayResultCallback(bean, 1))
            }

            // RecommendDialog 停止播放并关闭
            24 -> {
                // This is the app.bindemail RecommendDialog, a different class from the app.dialog
                // one closed by type 9, so the two types are not interchangeable.
                val dialog = target as app.bindemail.RecommendDialog
                // Playback is stopped and released before dismiss, and both calls are skipped when
                // there is no player. Unlike type 10, the callback here gets null only after the
                // dialog is closed.
                dialog.player?.stop()
                dialog.player?.releaseAsync()
                dialog.dismiss()
                dialog.callback.onResult(null)
            }

            // VideoListDialog 关闭
            25 -> {
                val dialog = target as VideoListDialog
                // topClick runs before dismiss.
                dialog.topClick()
                dialog.dismiss()
            }

            // ForYouFragment 所在页面为 MainActivity 时交给它处理
            26 -> {
                val fragment = target as ForYouFragment
                // Outside a MainActivity the click does nothing.
                if (fragment.mActivity is MainActivity) {
                    (fragment.mActivity as MainActivity).checkIpAddress()
                }
            }

            // FindVideoViewHolder 点击切换播放/暂停
            27 -> {
                val holder = target as FindVideoViewHolder
                // The current playing flag is passed in, so togglePlayback works out the new state
                // from it.
                holder.videoView.togglePlayback(holder.videoView.playing)
            }

            // WatchHistoryBean 点击跳转视频详情
            28 -> {
                val bean = target as WatchHistoryBean
                // Null fields fall back to an empty fake id and to 0 for the episode and the time,
                // and isHome is set to true.
                AttributionManager.jumpVideoDetail(
                    bean.fakeId ?: "",
                    bean.currentPE ?: 0,
                    bean.currentTime ?: 0,
                    43,
                    isHome = true,
                )
            }

            // HomeSectionFragment 清除历史
            else -> {
                // This fallback covers every type not listed above, including 1 to 6, negatives
                // and anything above 28. It needs a HomeSectionFragment whose viewBinding is a
                // FragmentHomeBinding.
                val layout = (target as HomeSectionFragment).viewBinding as FragmentHomeBinding
                layout.llWatchHistory.visibility = View.GONE
                // The row is hidden before the stored history is cleared.
                UserConfigs.clearHistoryData()
            }
        }
    }
}
