/*
 * Chains the app's startup dialogs in a fixed order: an update dialog if one is pending, then a
 * delayed retain dialog, then a notification-permission dialog, and finally recommend, recall and
 * app-rating dialogs handed to DialogQueueManager. Each step hands off to the next through a
 * Callback, and the module-level flags showing, rechargeShowing and logoutShowing stop steps from
 * stacking or being re-entered. Rating eligibility is worked out from counters and timestamps kept
 * in MMKV, and the counters are reset when UserConfigs.isTodayFirst reports a new day for
 * KEY_SCORE_IS_PER_DAY. The rating itself goes through the Play In-App Review API, with
 * FakeReviewManager used in debug builds.
 */
package com.lorvoza.lang.movie.Dialog

import com.hjq.permissions.XXPermissions
import app.dialog.RecallDialog
import app.dialog.RecommendDialog
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.RecommendBean
import com.lorvoza.lang.movie.bean.UpdateBean
import com.lorvoza.lang.movie.common.RetainManager
import com.lorvoza.lang.movie.ui.MainActivity
import com.lorvoza.lang.movie.ui.dialog.NotificationPermissionDialog
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.DebugLog
import com.lorvoza.lang.movie.utils.EnvirConfig
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.utils.other.CommUtils
import com.lorvoza.lang.utils.stroage.MmkvUtil

import dialogtype.DialogType

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * As a Kotlin object this is a single instance, so every flag and bean below is shared by all
 * callers for the life of the process.
 */
object DialogDataUtil {
    val KEY_SCORE_IS_PER_DAY = "KEY_SCORE_IS_PER_DAY"
    /**
     * Set from the update dialog's callback result and when the notification dialog opens; while
     * it is true, the notification step and its fallback to showOtherDialog are both skipped.
     */
    @JvmField
    var showing: Boolean = false
    private var logoutShowing: Boolean = false
    /**
     * While true, realShowRechargeDialog neither shows anything nor invokes its callback, so a
     * second caller's continuation is dropped rather than queued.
     */
    private var rechargeShowing: Boolean = false
    /**
     * Must be true before the retain dialog is attempted; it is cleared once RetainManager reports
     * the dialog shown, so the attempt happens once per setting of the flag.
     */
    var isShowSecondTimeRechargeDialog: Boolean = false

    /**
     * 显示强制/普通更新dialog
     */
    var updateBean: UpdateBean? = null

    /**
     * 显示推荐剧dialog
     */
    var recommendBean: RecommendBean? = null
        set(value) {
            // The image is preloaded before the bean is stored; a null bean or null imageUrl skips
            // the preload but is still assigned.
            value?.imageUrl?.let { preloadImage(CommUtils.getContext(), it) }
            field = value
        }

    /**
     * 通知权限弹窗
     */
    var showNotificationDialog: Boolean = false

    /**
     * Passed as-is to RecallDialog, while the rating dialog gets priority + 1, which is 3.
     */
    private var priority: Int = 2

    /**
     * 显示更新dialog(包含retain dialog)
     */
    fun showDialog(
        context: Context,
        activity: MainActivity,
        supportFragmentManager: FragmentManager? = null
    ) {
        // When an update applies, the rest of the chain runs only from the update dialog's
        // callback, and only once that callback reports false.
        if (updateBean != null && updateBean!!.isUpdate()) {
            showUpdateDialog(context) {
                showRechargeDialog(
                    context,
                    activity,
                    supportFragmentManager
                )
            }
        } else {
            showRechargeDialog(context, activity, supportFragmentManager)
        }
    }

    /**
     * 显示retain dialog，之后显示通知权限或其它dialog
     */
    private fun showRechargeDialog(
        context: Context,
        activity: MainActivity,
        supportFragmentManager: FragmentManager? = null
    ) {
        realShowRechargeDialog(activity) {
            showNotificationOrOtherDialog(context, activity, supportFragmentManager)
        }
    }

    /**
     * 显示retain dialog
     */
    private fun realShowRechargeDialog(activity: MainActivity?, callback: Callback<Void>) {
        // All four conditions must hold; for example, with the flag true but a retain attempt
        // already pending, nothing is shown.
        val result =
            isShowSecondTimeRechargeDialog && activity != null && activity.supportFragmentManager != null && !rechargeShowing
        if (result) {
            rechargeShowing = true
            // After an 800 ms delay, tryShowRetainDialog either returns false, in which case the
            // chain continues immediately, or returns true and leaves the continuation to the
            // lambda it was given.
            CommUtil.runOnUIThread(800) {
                val shown = RetainManager.tryShowRetainDialog(4, true, activity) {
                    rechargeShowing = false
                    callback.onResult(null)
                }
                if (!shown) {
                    rechargeShowing = false
                    callback.onResult(null)
                } else {
                    isShowSecondTimeRechargeDialog = false
                }
            }
        } else if (!rechargeShowing) {
            callback.onResult(null)
        }
    }

    /**
     * 显示更新dialog
     */
    private fun showUpdateDialog(context: Context, callback: Callback<Void>?) {
        updateBean?.let {
            // The result is dereferenced with !!, so the dialog must never report null; a false
            // result continues the chain and drops the bean.
            DialogUpdate(context, 1, it) { result ->
                showing = result!!
                if (!result) {
                    callback?.onResult(null)
                    updateBean = null
                }
            }.show()
        }
        // A non-forced update is cleared right after it is shown, so the next showDialog skips it.
        // A forced update, or one whose forceUpdate is null, stays until its callback reports
        // false.
        if (updateBean?.forceUpdate == false) {
            updateBean = null
        }
    }

    /**
     * 显示其它dialog
     */
    fun showOtherDialog(
        context: Context, activity: MainActivity
    ) {
        // popType 1 or 2 enqueues a recommend dialog and 3 to 5 a recall dialog; any other value
        // enqueues nothing.
        recommendBean?.let { recommend ->
            when (recommend.popType) {
                1, 2 -> {
                    DialogQueueManager.enqueueDialog(
                        RecommendDialog(
                            context,
                            recommend,
                            DialogType.RECOMMEND_DRAMA
                        )
                    )
                }

                3, 4, 5 -> {
                    DialogQueueManager.enqueueDialog(
                        RecallDialog(
                            activity, recommend, priority,
                            DialogType.RECALL
                        )
                    )
                }
            }
        }
        // Reading this property has side effects, because on a new day it zeroes the stored
        // counters before it evaluates them.
        if (isShowAppScoringDialog) {
            DialogQueueManager.enqueueDialog(
                DialogAppScoring(
                    context,
                    priority + 1, DialogType.APP_SCORE
                ) {
                    //直接调用系统评分弹窗
                    commentDialog(context, activity)
                })
        }

        // The 200 ms delay gives the enqueues above time to land first; showNext is called even
        // when nothing was enqueued.
        CommUtils.runOnUIThread(200) {
            DialogQueueManager.showNext()
        }
    }

    /**
     * 显示通知权限dialog
     */
    private fun showNotificationOrOtherDialog(
        context: Context,
        activity: MainActivity,
        supportFragmentManager: FragmentManager?
    ) {
        // showNotificationDialog is cleared as soon as the dialog opens, so it is offered only
        // once per setting. Its second action continues to showOtherDialog.
        if (showNotificationDialog && supportFragmentManager != null && !showing) {
            showing = true
            showNotificationDialog = false
            val dialog = NotificationPermissionDialog({
                XXPermissions.startPermissionActivity(context, "android.permission.POST_NOTIFICATIONS")
            }, {
                showOtherDialog(context, activity)
            })
            dialog.show(
                supportFragmentManager,
                "NotificationPermissionDialog"
            )
        } else if (!showing) {
            showOtherDialog(context, activity)
        }
    }

    /**
     * 显示退登dialog
     */
    fun showLogoutDialog(context: Context) {
        // The guard lets only one logout dialog exist at a time. Dismissing it clears the guard
        // and calls UserConfigs.reStartDeviceLogin.
        if (!logoutShowing) {
            logoutShowing = true
            DialogLogoutReinder(context)
                .apply {
                    // 设置关闭时的回调
                    setDismissListener {
                        logoutShowing = false
                        UserConfigs.reStartDeviceLogin()
                    }

                }.show {
                }
        }
    }

    //--------------------------------------app评分-------------------------------------------------------
    private const val KEY_SCORE_BTN_CLICK_TIME = "KEY_SCORE_BTN_CLICK_TIME"

    /**
     * 用户点击评分按钮的时间
     */
    var clickTime: Long
        get() = MmkvUtil.getLong(KEY_SCORE_BTN_CLICK_TIME, 0L)
        set(value) {
            MmkvUtil.put(KEY_SCORE_BTN_CLICK_TIME, value)
        }

    private const val KEY_SCORE_SHOW_TIME = "KEY_SCORE_SHOW_TIME"

    /**
     * Dialog 显示时间
     */
    var showTime: Long
        get() = MmkvUtil.getLong(KEY_SCORE_SHOW_TIME, 0L)
        set(value) {
            MmkvUtil.put(KEY_SCORE_SHOW_TIME, value)
        }


    private const val KEY_SCORE_COLLECT_COUNT = "KEY_SCORE_COLLECT_COUNT"

    /**
     * 收藏次数（跨天重置）
     */
    var collectCount: Int
        get() = MmkvUtil.getInt(KEY_SCORE_COLLECT_COUNT, 0)
        set(value) {
            MmkvUtil.put(KEY_SCORE_COLLECT_COUNT, value)
        }

    private const val KEY_SCORE_SHARE_COUNT = "KEY_SCORE_SHARE_COUNT"

    /**
     * 分享次数（跨天重置）
     */
    var shareCount: Int
        get() = MmkvUtil.getInt(KEY_SCORE_SHARE_COUNT, 0)
        set(value) {
            MmkvUtil.put(KEY_SCORE_SHARE_COUNT, value)
        }

    private const val KEY_SCORE_PLAY_TIME = "KEY_SCORE_PLAY_TIME"

    /**
     * 累计播放时长（单位：秒，跨天重置）
     */
    var playTime: Int
        get() = MmkvUtil.getInt(KEY_SCORE_PLAY_TIME, 0)
        set(value) {
            MmkvUtil.put(KEY_SCORE_PLAY_TIME, value)
        }

    private const val KEY_SCORE_RECHARGE_COUNT = "KEY_SCORE_RECHARGE_COUNT"

    /**
     * 充值次数（跨天重置）
     */
    var rechargeCount: Int
        get() = MmkvUtil.getInt(KEY_SCORE_RECHARGE_COUNT, 0)
        set(value) {
            MmkvUtil.put(KEY_SCORE_RECHARGE_COUNT, value)
        }

    private const val KEY_SCORE_RECHARGE_PLAY_TIME = "KEY_SCORE_RECHARGE_PLAY_TIME"

    /**
     * 充值后累计的有效观看时长（单位：秒，跨天重置）
     */
    var playTimeOfRecharge: Int
        get() = MmkvUtil.getInt(KEY_SCORE_RECHARGE_PLAY_TIME, 0)
        set(value) {
            MmkvUtil.put(KEY_SCORE_RECHARGE_PLAY_TIME, value)
        }


    /**
     * 是否超时多长时间
     */
    fun isTimestampOlderThanMinutes(timestamp: Long, minutes: Int): Boolean {
        // 获取当前系统时间的时间戳
        val currentTimeMillis = System.currentTimeMillis()

        // 转换为毫秒单位
        val minutesInMillis = minutes * 60L * 1000

        // 判断指定时间戳是否超过当前时间戳减去指定分钟数
        return currentTimeMillis - timestamp > minutesInMillis
    }

    /**
     * Adds one calendar year to the timestamp and checks whether that moment is before now, so a
     * timestamp one year and one day old returns true. Values of zero or below count as old.
     */
    fun isThanOneYearOld(timestamp: Long): Boolean {
        if (timestamp <= 0) {
            return true
        }
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = timestamp

        val calendar2 = Calendar.getInstance()
        calendar1.add(Calendar.YEAR, 1)

        return calendar1.before(calendar2)
    }

    /**
     * toDays truncates, so an age of 4.9 days becomes 4 and returns false for day = 5. A future
     * timestamp gives a negative age and returns false for any positive day.
     */
    fun isMoreThanDays(timestamp: Long, day: Int): Boolean {
        if (timestamp <= 0) {
            return true
        }
        val currentTimeMillis = System.currentTimeMillis()
        val days = currentTimeMillis - timestamp
        val now = TimeUnit.MILLISECONDS.toDays(days)
        return now >= day
    }

    val isShowAppScoringDialog: Boolean
        get() {
            // All five daily counters are zeroed together; clickTime and showTime are kept across
            // days.
            if (UserConfigs.isTodayFirst(KEY_SCORE_IS_PER_DAY)) {
                collectCount = 0
                shareCount = 0
                playTime = 0
                rechargeCount = 0
                playTimeOfRecharge = 0
            }

            DebugLog(
                "AppScore",
                "" +
                        "clickTime :$clickTime \n" +
                        ",showTime :$showTime \n" +
                        ",createTime :${UserConfigs.userData.authUserDTO?.createTime} \n" +
                        ",collectCount :$collectCount \n" +
                        ",playTime :$playTime \n" +
                        ",playTime :$rechargeCount \n" +
                        ",playTimeOfRecharge:$playTimeOfRecharge"
            )


            // Thresholds are in seconds: 1800 s of playback (300 in debug) and 1080 s watched
            // after recharging (180 in debug).
            val playTime_time = if (EnvirConfig.isDebug()) 300 else 1800
            val rechargeNum_time = if (EnvirConfig.isDebug()) 180 else 1080

            // Every gate must pass: no rating click within a year, no rating dialog shown within
            // 30 days, and an account at least 5 days old. A missing createTime becomes 0, which
            // counts as old enough.
            if (isThanOneYearOld(clickTime) && isMoreThanDays(showTime, 30)) {
                if (isMoreThanDays(
                        UserConfigs.userData.authUserDTO?.createTime
                            ?: 0, 5
                    )
                ) {
                    // Any one activity is enough: for example, one share qualifies on its own,
                    // while a recharge counts only together with enough watch time after it.
                    if (collectCount >= 2 || shareCount >= 1 || playTime >= playTime_time
                        || (rechargeCount >= 1 && playTimeOfRecharge >= rechargeNum_time)
                    ) {
                        return true
                    }
                }
            }

            return false
        }


    /**
     * 显示应用 好评 dialog
     */
    fun commentDialog(context: Context, activity: MainActivity) {

        DebugLog("AppScore", "onClickScore: $context, activity: $activity")
        // Debug builds use FakeReviewManager, so the flow completes without showing a real Play
        // review prompt.
        if (EnvirConfig.isDebug()) {
            val manager = FakeReviewManager(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                onMockReviewFlowReady(manager, activity, task)
            }
            return
        }
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewFlowReady(manager, activity, task)
        }
    }

    private fun onMockReviewFlowReady(
        manager: FakeReviewManager,
        activity: MainActivity,
        task00: Task<ReviewInfo>
    ) {
        // The review flow is launched only when the request succeeded; on failure the error is
        // only logged and nothing is shown.
        if (task00.isSuccessful) {
            val reviewInfo = task00.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task11 ->
                //提交后的回调
                onMockReviewLaunchComplete(task11)
            }
        } else {
            DebugLog("AppScore", "Mock review flow failed: " + task00.exception?.localizedMessage)
        }
    }

    private fun onReviewFlowReady(
        manager: ReviewManager,
        activity: MainActivity,
        task0: Task<ReviewInfo>
    ) {
        // The reviewInfo from the request is needed to launch the flow. A failed request only
        // logs, so the user sees nothing.
        if (task0.isSuccessful) {
            val reviewInfo = task0.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task -> onReviewLaunchComplete(reviewInfo, task) }
        } else {
            DebugLog("AppScore", "Error: " + task0.exception?.message)
        }
    }

    private fun onMockReviewLaunchComplete(task1: Task<Void>) {
        // The review flow has finished.
        DebugLog("AppScore", "Mock review flow completed.")
    }

    private fun onReviewLaunchComplete(reviewInfo: ReviewInfo?, task: Task<Void?>) {
        DebugLog("AppScore", "Complete: $reviewInfo")
    }

    /**
     * 预加载图片以提高显示速度
     */
    private fun preloadImage(context: Context, imageUrl: String) {
        // Loads the image into Glide's cache without displaying it; the setter passes
        // CommUtils.getContext(), so the preload is not tied to any activity.
        Glide.with(context)
            .load(imageUrl)
            .preload()
    }

}
