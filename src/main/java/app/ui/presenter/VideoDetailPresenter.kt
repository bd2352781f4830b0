/*
 * Drives leaving the video detail screen. Exit first checks once whether to warn about the drama's
 * language, then either shows recommendations for the drama or goes to exitWithAd. exitWithAd
 * finishes at once for VIPs, or shows the exit interstitial when it is enabled, ready and past its
 * display interval. Dialog results return through PresenterResultCallback, and ad events through
 * StatusObserver.
 */
package app.ui.presenter

import ad.manager.AdManager
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAds
import app.bindemail.RecommendDialog
import com.lorvoza.lang.movie.utils.AppConfig
import app.context.AppUtils
import app.dialog.ReminderDialog
import app.network.AdLoadCallback
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.ResultDispatcher
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.FindMovieBean
import com.lorvoza.lang.movie.bean.MoviesBean
import com.lorvoza.lang.movie.databinding.ActivityVideoDetail3Binding
import com.lorvoza.lang.movie.model.SwitchFunction
import com.lorvoza.lang.movie.model.VideoDetailModel
import com.lorvoza.lang.movie.ui.VideoDetailActivity
import com.lorvoza.lang.utils.stroage.MmkvUtil
import task.DelayedRunnable

class VideoDetailPresenter(
    val activity: VideoDetailActivity,
    viewBinding: ActivityVideoDetail3Binding,
    val viewModel: VideoDetailModel
) {
    var touchStartX = 0f
    var exitShown = false
    var retryCount = 0
    var langChecked = false
    /**
     * A main-looper handler keeps the delayed task on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    var dialog: RecommendDialog? = null
    var adDialog: ReminderDialog? = null

    init {
        // 15 秒后执行延时任务
        handler.postDelayed(DelayedRunnable(this, 25), 15000)

        // The slop lets the drag listener tell a drag from small finger movement.
        val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
        val child = viewBinding.viewPager2.getChildAt(0)
        // This cast assumes the ViewPager2's first child is its internal RecyclerView. Touches on
        // it go to DragEventWrapper.
        val rv = child as RecyclerView
        rv.setOnTouchListener(DragEventWrapper(this, touchSlop))

        // 预加载退出播放器广告
        val adEntity = AdManager.getAdEntity("StarShort_Android_Int_Exitplayer")

        // Preloading here gives the exit interstitial time to load before the user leaves.
        if (adEntity != null && adEntity.adStatus == 1) {
            AdManager.preloadExitPlayerAd()
        }
    }

    /**
     * forceAd skips the throttle. The language dialog's result passes true so a confirmed exit is
     * not blocked.
     */
    fun handleExit(forceAd: Boolean) {
        // Without forceAd, exit proceeds only when AppUtils.isIntervalElapsed returns true for
        // this key and 2500, which throttles repeated back presses.
        if (forceAd || AppUtils.isIntervalElapsed("VideoDetailPresent_exit", 2500)) {
            /**
             * 判断用户语言是否已选；当用户语言与当前剧集语言都不相同，且未提示过，则弹窗提示
             */
            val hasCheckLangue: Boolean = MmkvUtil.getBoolean("key_check_language", false)
            // The flag is saved before comparing, so the language warning is considered only once
            // per install, even when the languages match.
            if (!hasCheckLangue) {
                MmkvUtil.put("key_check_language", true)
                val video = viewModel.videoTitleLiveData.value as MoviesBean?
                if (video?.language != AppConfig.language) {
                    val reminderDialog = ReminderDialog(activity, 1)
                    adDialog = reminderDialog
                    val title = ResourceUtils.getString(R.string.unsubscribe_remind_title)
                    val desc = ResourceUtils.getString(R.string.language_check_content)
                    val leftStr = ResourceUtils.getString(R.string.dialog_cancel)
                    val rightStr = ResourceUtils.getString(R.string.confirm)
                    val resultCallback = SwitchFunction(20)
                    val callback = PresenterResultCallback(this, 0)
                    // The language result goes to PresenterResultCallback mode 0, which decides
                    // between opening settings and exiting.
                    ReminderDialog.showReminder(reminderDialog, title, desc, leftStr, rightStr, resultCallback, callback, 0x30)
                    activity.downloadDialogShown = true
                    // Returning here leaves the exit to the dialog's result.
                    return
                }
            }
            
            // Without a loaded title, nothing can be recommended, so the screen just finishes.
            if (viewModel.videoTitleLiveData.value != null) {
                val movieBean = viewModel.videoTitleLiveData.value as MoviesBean?
                if (movieBean?.compilationsId == null) {
                    exitWithAd()
                } else {
                    val id = (viewModel.videoTitleLiveData.value!! as MoviesBean).compilationsId
                    // Recommendations for the drama are fetched by id. The result goes to
                    // ResultDispatcher, which can lead to showAdList.
                    viewModel.getRecommend(id.toLong(), ResultDispatcher(this, 7))
                }
            } else {
                activity.finish()
            }
        }
    }

    
    /**
     * Shows the exit recommendations of this drama. Picking one clears [dialog]
     * (PresenterResultCallback kind 1); kind 2 (exitWithAd) is its close callback.
     */
    fun showAdList(list: List<*>) {
        // The unchecked cast trusts the list to hold FindMovieBean. It is copied into a new
        // ArrayList for the dialog.
        @Suppress("UNCHECKED_CAST")
        dialog = RecommendDialog(
            (viewModel.videoTitleLiveData.value as MoviesBean).compilationsId.toString(),
            activity, ArrayList(list as List<FindMovieBean>), PresenterResultCallback(this, 1), PresenterResultCallback(this, 2)
        )
        dialog!!.show()
    }

    /**
     * Every path ends with the activity finishing, either now or through StatusObserver after the
     * ad closes or fails.
     */
    fun exitWithAd() {
        // 如果是VIP，直接退出（不展示广告）。VIP 优先级最高，无论广告配置如何都不显示广告
        if (UserConfigs.vipMemberBean.isVip) {
            activity.finish()
            return
        }

        val adEntity = AdManager.getAdEntity("StarShort_Android_Int_Exitplayer")
        
        if (adEntity != null && adEntity.adStatus == 1) {
            val lastExitAdTime = UserConfigs.lastVideoQuitIntsShowTime
            // The interval is in seconds. For example, 30 gives 30000 ms, so an ad shown 20 s ago
            // blocks another. A missing config gives 0, so any positive elapsed time passes.
            val intervalMs = (adEntity.config?.displayInterval ?: 0) * 1000
            if (System.currentTimeMillis() - lastExitAdTime > intervalMs) {
                val exitEntity = AdManager.getAdEntity("StarShort_Android_Int_Exitplayer")
                if (exitEntity != null) {
                    val interstitialAd = InterstitialAds.getInterstitial(exitEntity)
                    // Only an ad that has already loaded is shown. Otherwise the user exits
                    // without waiting.
                    if (interstitialAd != null && interstitialAd.isAdReady) {
                        // The observer is registered before show so it sees the show, dismiss and
                        // failure events that finish the activity.
                        AdManager.getEventByType("StarShort_Android_Int_Exitplayer")?.observe(activity, StatusObserver(this, 0))

                        val entity = AdManager.getAdEntity("StarShort_Android_Int_Exitplayer")
                        if (entity != null) {
                            val eventLive = AdManager.getEventByType("StarShort_Android_Int_Exitplayer")
                            InterstitialAds.show(activity, entity, AdLoadCallback(eventLive, 5))
                        }
                        // The activity is not finished here. StatusObserver finishes it after
                        // dismissal or failure.
                        return
                    }
                }
            }
        }

        // 没有展示广告，直接结束
        activity.finish()
    }
}
