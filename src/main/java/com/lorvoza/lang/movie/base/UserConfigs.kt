/*
 * Keeps the app's per-user and per-device settings in one process-wide object: login state,
 * reward-task flags, dialog timing, widget reminders and counters that reset each day. Most
 * properties have no field of their own and read and write the Router.mmkv store on every access,
 * through Router.put(value, key). User data, watch history, the retain config and the
 * invite-reward product are cached in memory and loaded from stored JSON on first read. Network
 * work is handed to the shared loginServer, and some setters post to EventBus channels on the main
 * dispatcher so that screens re-check their dialogs. Daily values live in one JSON map stamped
 * with today's date, which is cleared when the date changes.
 */
package com.lorvoza.lang.movie.base

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvoza.lang.movie.bean.AppConfigBean
import com.lorvoza.lang.movie.bean.MessageDataContentBean
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.ThirdPayResultBean
import com.lorvoza.lang.movie.bean.RetrieveDataBean
import com.lorvoza.lang.movie.bean.UnlockConfigEntity
import com.lorvoza.lang.movie.bean.UserDataBean
import com.lorvoza.lang.movie.bean.VipMemberBean
import com.lorvoza.lang.movie.bean.WalletBean
import com.lorvoza.lang.movie.bean.WatchHistoryBean
import com.lorvoza.lang.movie.bean.WhatsAppPopConfig
import com.lorvoza.lang.movie.broadcast.HistoryWidgetProvider
import com.lorvoza.lang.movie.broadcast.HotWidgetProvider
import com.lorvoza.lang.movie.broadcast.SignWidgetProvider
import com.lorvoza.lang.movie.model.LoginViewModel

import api.ResultCallback

import app.attribution.DeepLinkHandler
import app.ui2.ResourceUtils
import app.context.AppEnv
import app.download.OffsetFactory
import event.EventBus
import com.lorvoza.lang.movie.Dialog.DialogDataUtil
import app.recharge.RechargePayManager
import router.Router
import app.text.UrlUtils

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A Kotlin object has one instance per process; plain vars without a Router key, such as the
 * recharge ids or loginTaskAmount, start from their initial values again in a new process.
 */
object UserConfigs {

    
    /**
     * Epoch milliseconds; checkHomeRecommend only requests again when more than 10 minutes have
     * passed since this value, so at 0 the first check passes.
     */
    var lastHomeRecommendRequestTime = 0L
    /**
     * In-memory copy of the daily map; getTodayDataMap loads it on first use, and it always holds
     * the KEY_ONE_DAY_DATA_DATE entry once loaded.
     */
    var oneDayData: MutableMap<String, String>? = null


    var pushToken: String? = null

    /**
     * Its type field selects the mode: 1 means force (isWAForce) and 2 means weak (isWAWeak); a
     * null config makes every WhatsApp check below return false.
     */
    var whatsAppPopConfig: WhatsAppPopConfig? = null

    /**
     * getNeedShowFBLoginTip needs this to be above 0 as well as a device login.
     */
    var loginTaskAmount = 0

    var installReferrerInfo: Map<String, Any?>? = null

    /**
     * Both get and set lock on appsFlyerLock, so a reader never sees a value halfway through an
     * assignment.
     */
    var appsFlyerDeepLink: Map<String, String?>? = null
        get() {
            synchronized(appsFlyerLock) {
                return field
            }
        }
        set(value) {
            synchronized(appsFlyerLock) {
                field = value
                if (value != null) {
                    // A non-null value starts loginServer.checkAttribution while the lock is still
                    // held, so concurrent readers wait until that call returns; assigning null
                    // only clears the value.
                    loginServer.checkAttribution()
                }
            }
        }
    /**
     * Created on first access, and the same instance is returned after that; haveRetainDialog,
     * haveInviteRewardDialog and needShowCouponGuide read its VIP flags.
     */
    val vipMemberBean: VipMemberBean by lazy {
        VipMemberBean()
    }
    val walletBean: WalletBean by lazy {
        WalletBean()
    }

    /**
     * Null means not loaded yet or cleared; getHistoryData and userData fill these caches from
     * stored JSON.
     */
    private var historyBean: WatchHistoryBean? = null
    private var userDataBean: UserDataBean? = null

    /**
     * 第三方支付结果
     */
    val thirdPayResulLiveData = MutableLiveData<ThirdPayResultBean>()

    /**
     * 看过视频
     */
    var haveWatchedVideo = false

    /**
     * The click hook of the page on screen: the check-in rules icon hands its view here.
     */
    var activityViewClick: ViewCallback? = null

    /**
     * A fun interface, so callers can pass a lambda taking the clicked View.
     */
    fun interface ViewCallback {
        fun onCallback(view: View)
    }

    //App配置
    var appConfig: AppConfigBean? = null

    var fakeAvatarList: ArrayList<String> = arrayListOf()

    /**
     * Guards only appsFlyerDeepLink.
     */
    private val appsFlyerLock = Any()

    var vipPresentRate = MutableLiveData<String>()

    fun loadAvatars() {
        loginServer.loadAvatars()
    }

    /**
     * Each reward-task flag is stored under its own key and reads false until its setter below
     * stores true.
     */
    fun isFinishYTFollow(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_YT_FINISH_FOLLOW", false)
    }
    fun isFinishFBLogin(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_FB_FINISH_LOGIN", false)
    }

    fun isFinishFBJoin(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_FB_FINISH_JOIN", false)
    }

    fun isFinishTTFollow(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_TT_FINISH_FOLLOW", false)
    }

    fun isFinishFBFollow(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_FB_FINISH_FOLLOW", false)
    }

    fun isWhatsAppJoin(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_WHATSAPP_FINISH_JOIN", false)
    }

    fun isWhatsAppGroupJoin(): Boolean {
        return Router.mmkv.decodeBool("KEY_REWARD_WHATSAPP_GROUP_FINISH_JOIN", false)
    }

    /**
     * Router.put takes the value first and the key second, here and in every setter in this
     * object.
     */
    fun setFinishYTFollow(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_YT_FINISH_FOLLOW")
    }

    fun setFinishFBLogin(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_FB_FINISH_LOGIN")
    }

    fun setFinishFBJoin(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_FB_FINISH_JOIN")
    }

    fun setFinishFBFollow(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_FB_FINISH_FOLLOW")
    }

    fun setWhatsAppJoin(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_WHATSAPP_FINISH_JOIN")
    }

    fun setWhatsAppGroupJoin(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_WHATSAPP_GROUP_FINISH_JOIN")
    }

    fun setFinishTTFollow(finish: Boolean) {
        Router.put(finish, "KEY_REWARD_TT_FINISH_FOLLOW")
    }

    fun loadAppConfig() {
        // The callback value is cast to AppConfigBean?, so a null result clears appConfig.
        loginServer.loadAppConfig { appConfig = it as AppConfigBean? }
    }

    /**
     * Daily markers are stored as the string "true" in the daily map and disappear when the date
     * changes.
     */
    fun taskListShow() {
        setTodayData("KEY_TASK_LIST_SHOW", "true")
    }

    fun checkTodayLogin() {
        setTodayData("KEY_LOGIN_CHECK", "true")
    }

    fun finishShareToday() {
        setTodayData("KEY_SHARE_FINISH_TODAY", "true")
    }

    fun isFaceBookLogin(): Boolean {
        // A null authUserDTO gives false here and in isGoogleLogin and isDeviceLogin.
        return userData.authUserDTO?.accreditAccountType == "FACEBOOK"
    }

    fun isGoogleLogin(): Boolean {
        return userData.authUserDTO?.accreditAccountType == "GOOGLE"
    }

    fun haveShowTaskList(): Boolean {
        // String?.toBoolean is true only for "true" (case ignored), so a missing entry reads
        // false.
        return getTodayData("KEY_TASK_LIST_SHOW").toBoolean()
    }

    fun setSignInGuideShowed(finish: Boolean) {
        Router.put(finish, "KEY_SIGN_IN_GUIDE_SHOWED")
    }

    fun isSignInGuideShowed(): Boolean {
        return Router.mmkv.decodeBool("KEY_SIGN_IN_GUIDE_SHOWED", false)
    }


    fun haveFinishShareToday(): Boolean {
        // Unlike haveShowTaskList, any non-blank stored value counts as done.
        return getTodayData("KEY_SHARE_FINISH_TODAY").isNullOrBlank().not()
    }

    fun needCheckTodayLogin(): Boolean {
        // True until checkTodayLogin has run today; after the date rolls over it becomes true
        // again.
        return getTodayData("KEY_LOGIN_CHECK").isNullOrBlank()
    }

    fun needCheckHomeBubble(): Boolean {
        return !haveShowTaskList()
    }

    fun getNeedShowFBLoginTip(): Boolean {
        return isDeviceLogin() && loginTaskAmount > 0
    }

    fun isDeviceLogin(): Boolean {
        return userData.authUserDTO?.accreditAccountType == "APP_DEVICE"
    }

    /**
     * Clears both the cached beans and their stored JSON, so the next userData or getHistoryData
     * read returns an empty bean.
     */
    fun logoutClearData() {
        clearHistoryData()
        clearUserData()
    }

    fun onLogout(callback: ResultCallback?) {
        logoutClearData()

        // Runs only after the local data is gone, so the new device login starts from empty user
        // data; the callback goes to loginServer.onDeviceLogin.
        reStartDeviceLogin(callback)

    }

    fun reStartDeviceLogin(callback: ResultCallback? = null) {
        loginServer.onDeviceLogin(callback)
    }


    fun reloadDataOfLogin(callback: ResultCallback? = null) {
        // Runs checkReferrer(false) and then loginSuccessLoadData on the shared view model, in
        // that order.
        with(UserConfigs.loginServer) {
            checkReferrer(false)

            loginSuccessLoadData()

        }

    }

    fun refreshSocialBatchConfig(callback: ResultCallback?) {
        loginServer.refreshUserSocialBatchConfig(callback)
    }

    /**
     * Kept in memory only; the getters return 0 until a setter has run in this process.
     */
    fun setCompilationsIdRecharge(id: Int) {
        compilationsIdRecharge = id
    }

    fun setEpisodicIdRecharge(id: Int) {
        episodicIdRecharge = id
    }

    fun getCompilationsIdRecharge(): Int {
        return compilationsIdRecharge
    }

    private var compilationsIdRecharge = 0
    fun getEpisodicIdRecharge(): Int {
        return episodicIdRecharge
    }

    private var episodicIdRecharge = 0

    /**
     * Created together with this object and shared by every call here that loads data from the
     * server.
     */
    val loginServer = LoginViewModel()

    fun getBubbleConfigs() {
        loginServer.getRewardTotalCoins()
        // Reloads reward coin totals and the VIP recharge list.
        RechargePayManager.rechargeViewModel.getVipRechargeList(true, null, null, true)
    }

    var inviteRewardDialogLastShowTime: Long
        get() {
            // Epoch milliseconds of the last invite-reward dialog; haveInviteRewardDialog treats 0
            // as never shown.
            return Router.mmkv.decodeLong("KEY_FREE_SUBS_DIALOG_TIME")
        }
        set(value) {
            Router.put(value, "KEY_FREE_SUBS_DIALOG_TIME")
        }

    var inviteRewardDialogProduct: PayAmountSettingButtonExpandVO? = null
        get() {
            // On a cache miss the stored JSON is parsed once and kept; a blank stored string
            // returns null without caching, so the next read checks the store again.
            if (field == null) {
                val vip = Router.mmkv.decodeString("KEY_FREE_SUBS_DIALOG_CONFIG", "")
                if (vip.isNullOrBlank()) {
                    return null
                }
                field = GsonUtils.fromJson(vip, PayAmountSettingButtonExpandVO::class.java)
            }
            return field
        }
        set(value) {
            field = value
            // The setter caches the value and stores its JSON, so the next process reads it back
            // through the getter.
            val data = GsonUtils.toJson(value)
            Router.put(data, "KEY_FREE_SUBS_DIALOG_CONFIG")
        }

    /**
     * haveRetainDialog suppresses the retain dialog once this is true.
     */
    var packageWhetherBuy: Boolean
        get() {
            return Router.mmkv.decodeBool("KEY_SECONDS_WHETHER_BUY", false)
        }
        set( isBuy:Boolean) {
            Router.put(isBuy,"KEY_SECONDS_WHETHER_BUY")
        }

    var packageLastShowTime: Long
        get() {
            // Epoch milliseconds; haveRetainDialog compares it with the current time.
            return Router.mmkv.decodeLong("KEY_SECONDS_RECHARGE_DIALOG")
        }
        set( time:Long) {
            Router.put(time,"KEY_SECONDS_RECHARGE_DIALOG")
        }

    // retainConfig 获取、设置时增加缓存读取
    var retainConfig: RetrieveDataBean? = null
        get() {
            // Same cache-then-store pattern as inviteRewardDialogProduct, under KEY_RETAIN_CONFIG.
            if (field == null) {
                val vip = Router.mmkv.decodeString("KEY_RETAIN_CONFIG", "")
                if (vip.isNullOrBlank()) {
                    return null
                }
                field = GsonUtils.fromJson(vip, RetrieveDataBean::class.java)
            }
            return field
        }
        set(value) {
            field = value
            val data = GsonUtils.toJson(value)
            Router.put(data, "KEY_RETAIN_CONFIG")
        }

    /**
     * A config with a non-empty retrieveList is needed in every case; bypassTimeLimit skips only
     * the VIP, purchase and time checks. Without the bypass, a last show time of 0 passes, one 30
     * minutes ago gives 1800 s ≤ 3600 and passes, and one 2 hours ago gives 7200 s > 3600 and
     * returns false.
     */
    fun haveRetainDialog(bypassTimeLimit: Boolean): Boolean {
        val config = retainConfig ?: return false
        // 检查 config.retrieveList 是否为空
        if (config.retrieveList.isNullOrEmpty()) {
            return false
        }

        // 如果不需要绕过时间限制，则检查 vipMember 和 packageWhetherBuy
        if (!bypassTimeLimit) {
            if (vipMemberBean.isVip) {
                return false
            }
            if (packageWhetherBuy) {
                return false
            }

            // 检查 packageLastShowTime
            val lastShowTime = packageLastShowTime
            if (lastShowTime != 0L) {
                val currentTime = System.currentTimeMillis()
                val timeDifferenceInSeconds = (currentTime - lastShowTime) / 1000
                if (timeDifferenceInSeconds > 60 * 60) { // 大于1小时
                    return false
                }
            }
        }
        return true
    }

    var lastVideoQuitIntsShowTime: Long
        get() {
            return Router.mmkv.decodeLong("KEY_LAST_VIDEO_QUIT_INTS_SHOW_TIME")
        }
        set(value) {
            Router.put(value, "KEY_LAST_VIDEO_QUIT_INTS_SHOW_TIME")
        }

    // 解锁配置
    var unlockConfigEntity = MutableLiveData<UnlockConfigEntity?>()

    /**
     * Starts the request and returns the shared LiveData at once, so observers see the value it
     * holds now and any value set on it later.
     */
    fun getUnlockConfig(compilationId: String): MutableLiveData<UnlockConfigEntity?> {
        loginServer.getRechargeConfig(compilationId)
        return unlockConfigEntity
    }

    fun getFreeSubsConfig(): PayAmountSettingButtonExpandVO? {
        // Returns the stored product only while haveInviteRewardDialog allows it, using the
        // default non-bypass rules.
        if (haveInviteRewardDialog()) {
            return inviteRewardDialogProduct
        }
        return null
    }

    /**
     * 取 templateId == 1 的充值列表中的订阅项，保存其挽留配置
     */
    fun setFreeSubsTemplateId(templateId: Int) {
        // The list is requested with the given templateId; only entry 1 of the result is used, and
        // if it is missing nothing changes.
        RechargePayManager.rechargeViewModel.getVipRechargeList(false, { payAmountConfigPageVO ->
            val paySelectedList = payAmountConfigPageVO?.get(1) ?: return@getVipRechargeList   // 筛选出所有 isSub == true 的项目

            val hasSubs = paySelectedList.filter { it.isSub }

            // With no subscription items, the previous product and show time stay as they are.
            if (hasSubs.isEmpty()) return@getVipRechargeList

            // 找到第一个 vipBean.retainBean 不为空且 isSubType == true 的 RechargeItemBean
            val vipConfig = hasSubs.firstOrNull { it.vipBean?.getRetainBean() != null && (it.vipBean?.getRetainBean()?.isSubType() == true) } ?.vipBean?.getRetainBean()

            // Assigned even when no item matched, so an earlier product is replaced by null
            // through the storing setter.
            inviteRewardDialogProduct = vipConfig
            if (inviteRewardDialogProduct != null) { // 设置上次显示时间为当前时间
                // Stamping now starts the one-hour window that haveInviteRewardDialog checks.
                inviteRewardDialogLastShowTime = System.currentTimeMillis()

                // send is a suspend call, so a new main-thread coroutine delivers the event that
                // prompts listeners to re-check the free-subscription dialog.
                CoroutineScope(Dispatchers.Main).launch {
                    EventBus.channel("CHECK_FREE_SUBS_DIALOG").send(true)
                }
            }
        }, templateId, false)
    }

    /**
     * 是否需要显示福利挽留
     */
    fun haveInviteRewardDialog(bypassTimeLimit: Boolean? = false): Boolean {
        // VIP users never get it, and neither does anyone without a stored product.
        if (vipMemberBean.isVip) return false

        if (inviteRewardDialogProduct == null) return false

        // With bypass, the dialog is allowed only if it has never been shown; null is treated like
        // false.
        if (bypassTimeLimit == true) return inviteRewardDialogLastShowTime == 0L

        // Without bypass, never shown passes; shown 45 minutes ago gives 2700 s ≤ 3600 and passes;
        // shown 90 minutes ago gives 5400 s and returns false.
        return if (inviteRewardDialogLastShowTime == 0L) true else (System.currentTimeMillis() - inviteRewardDialogLastShowTime) / 1000 <= 60 * 60
    }

    /**
     * 社群奖励数据，设置后通知检查奖励弹窗
     */
    var socialBatchRewardBean: MessageDataContentBean? = null
        set(value) {
            field = value

            // Only a non-null value posts CHECK_SOCIAL_BATCH_REWARD_DIALOG; assigning null just
            // clears the field.
            value?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    EventBus.channel("CHECK_SOCIAL_BATCH_REWARD_DIALOG").send(true)
                }
            }
        }

    var lastHotWidgetReminderTime: Long
        get() {
            // Each widget reminder time is epoch milliseconds, with 0 read as never reminded.
            return Router.mmkv.decodeLong("KEY_WIDGET_HOT_LAST_REMINDER_TIME")
        }
        set(value) {
            Router.put(value, "KEY_WIDGET_HOT_LAST_REMINDER_TIME")
        }

    var lastHistoryWidgetReminderTime: Long
        get() {
            return Router.mmkv.decodeLong("KEY_WIDGET_HISTORY_LAST_REMINDER_TIME")
        }
        set(value) {
            Router.put(value, "KEY_WIDGET_HISTORY_LAST_REMINDER_TIME")
        }

    var lastSignWidgetReminderTime: Long
        get() {
            return Router.mmkv.decodeLong("KEY_WIDGET_SIGN_LAST_REMINDER_TIME")
        }
        set(value) {
            Router.put(value, "KEY_WIDGET_SIGN_LAST_REMINDER_TIME")
        }

    var lastColdSplashAdTime: Long
        get() {
            // Epoch milliseconds of the last cold-start splash ad.
            return Router.mmkv.decodeLong("KEY_COLD_SPLASH_AD_TIME")
        }
        set(value) {
            Router.put(value, "KEY_COLD_SPLASH_AD_TIME")
        }

    // 尚未添加该小组件时才提醒
    fun needShowHotWidgetReminder(): Boolean {
        // Once any reminder time is stored, this returns false for good; otherwise it is true only
        // when no hot widget is placed.
        if (lastHotWidgetReminderTime == 0L) {
            val application = ResourceUtils.application
            val manager = AppWidgetManager.getInstance(application)
            val name = ComponentName(application, HotWidgetProvider::class.java)
            val ids = try {
                manager.getAppWidgetIds(name)!!
            } catch (e: Exception) {
                // If the lookup throws, the widget is treated as not placed, so the reminder may
                // show.
                IntArray(0)
            }
            return ids.isEmpty()
        }
        return false
    }

    // 尚未添加该小组件时才提醒
    fun needShowHistoryWidgetReminder(): Boolean {
        // Same rule as needShowHotWidgetReminder, for the history widget and its own reminder
        // time.
        if (lastHistoryWidgetReminderTime == 0L) {
            val application = ResourceUtils.application
            val manager = AppWidgetManager.getInstance(application)
            val name = ComponentName(application, HistoryWidgetProvider::class.java)
            val ids = try {
                manager.getAppWidgetIds(name)!!
            } catch (e: Exception) {
                IntArray(0)
            }
            return ids.isEmpty()
        }
        return false
    }

    // 没有任何小组件且距上次提醒超过7天
    fun needShowSignWidgetReminder(): Boolean {
        // Any placed history, sign or hot widget blocks the reminder.
        val historyWidgetIds = DeepLinkHandler.getWidgetIds(HistoryWidgetProvider::class.java)
        if (historyWidgetIds.isNotEmpty()) {
            return false
        }
        val signWidgetIds = DeepLinkHandler.getWidgetIds(SignWidgetProvider::class.java)
        if (signWidgetIds.isNotEmpty()) {
            return false
        }
        val hotWidgetIds = DeepLinkHandler.getWidgetIds(HotWidgetProvider::class.java)
        if (hotWidgetIds.isNotEmpty()) {
            return false
        }
        // 7*24*60*60*1000L = 604,800,000 ms; with no reminder stored the time is 0, the difference
        // is the whole current epoch time, and the reminder shows.
        return System.currentTimeMillis() - lastSignWidgetReminderTime > 7 * 24 * 60 * 60 * 1000L
    }

    fun saveNotificationTimes(times: Int) {
        // Stored as a plain Int under a lower-case key, outside the daily map, so it does not
        // reset each day.
        Router.put(times, "notification_times")
    }

    fun getNotificationTimes(): Int {
        return Router.mmkv.decodeInt("notification_times")
    }

    fun saveOpenNotification(open: Boolean) {
        Router.put(open, "open_notification")
    }

    fun getOpenNotification(): Boolean {
        return Router.mmkv.decodeBool("open_notification", false)
    }

    fun saveAutoUnLock(auto: Boolean) {
        Router.put(auto, "auto_unlock")
    }

    fun getAutoUnLock(): Boolean {
        // Unlike the other flags here, auto-unlock reads true until false is saved.
        return Router.mmkv.decodeBool("auto_unlock", true)
    }


    var gaid: String
        get() = Router.mmkv.decodeString("key_gaid", "") ?: ""
        set(value) = Router.put(value, "key_gaid")

    var batchId: String
        get() = Router.mmkv.decodeString("key_batchid", "") ?: ""
        set(value) = Router.put(value, "key_batchid")

    var haveShowScoreDialog: Boolean
        get() = Router.mmkv.decodeBool("KEY_HAVE_SHOW_SCORE_DIALOG", false)
        set(value) = Router.put(value, "KEY_HAVE_SHOW_SCORE_DIALOG")

    var haveShowWAForceHand: Boolean
        get() = Router.mmkv.decodeBool("KEY_SOCIAL_BATCH_WA_HAND_REMIND", false)
        set(value) = Router.put(value, "KEY_SOCIAL_BATCH_WA_HAND_REMIND")

    var haveShowWAWeakFloatHand: Boolean
        get() = Router.mmkv.decodeBool("KEY_SOCIAL_BATCH_WA_WEAK_FLOAT_HAND_REMIND", false)
        set(value) = Router.put(value, "KEY_SOCIAL_BATCH_WA_WEAK_FLOAT_HAND_REMIND")

    var isReferrerDeepLink: Boolean
        get() = Router.mmkv.decodeBool("KEY_CHECK_REFERRER_DEEPLINK", false)
        set(value) = Router.put(value, "KEY_CHECK_REFERRER_DEEPLINK")

    var vipExpireTime: Long
        get() = Router.mmkv.decodeLong("KEY_VIP_EXPIRE_TIME")
        set(value) = Router.put(value, "KEY_VIP_EXPIRE_TIME")

    var vipLimitTime: Long
        get() = Router.mmkv.decodeLong("KEY_VIP_LIMIT_TIME")
        set(value) = Router.put(value, "KEY_VIP_LIMIT_TIME")

    fun clearHistoryData() {
        // Clearing the cache as well as the key makes the next getHistoryData read from the
        // emptied store.
        historyBean = null
        Router.mmkv.removeValueForKey("key_watch_history_data")
    }

    fun saveHistoryData(historyBean: WatchHistoryBean) {
        // The cache is set first so that getHistoryData just below returns this bean and not
        // stored data.
        UserConfigs.historyBean = historyBean

        val data = UrlUtils.toJson2(historyBean)
        Router.put(data, "key_watch_history_data")

        // 同步给历史小组件
        val data2 = GsonUtils.toJson(getHistoryData())

        val prefs = ResourceUtils.application.getSharedPreferences("widget_configs", Context.MODE_PRIVATE)
        val prefsEdit = prefs.edit()
        prefsEdit.putString("watchHistroy", data2)

        // apply() writes to disk in the background, but the in-memory preferences are already
        // updated for the widget refresh below.
        prefsEdit.apply()

        val application = ResourceUtils.application
        val widgetIds = AppWidgetManager.getInstance(application)
            .getAppWidgetIds(
                ComponentName(
                    application,
                    HistoryWidgetProvider::class.java
                )
            )
        // Every placed history widget is refreshed; with none placed, the loop does nothing.
        widgetIds.forEach {
            OffsetFactory.updateWidget(it, application)
        }
    }

    fun getHistoryData(): WatchHistoryBean {

        if (historyBean == null) {
            // A missing key decodes as "", which Gson parses to null, so the fallback below is
            // used.
            val json = Router.mmkv.decodeString("key_watch_history_data", "")
            historyBean = if (json != null) {
                Gson().fromJson(json, object : TypeToken<WatchHistoryBean?>() {}.type)
            } else {
                null
            }
        }

        // 确保即使从JSON加载的historyBean为空，也不会返回空引用
        return historyBean ?: WatchHistoryBean()
    }

    fun getHomeTabList(): Map<Int, String> {
        // The key has AppEnv.suffix appended, so each environment keeps its own tab map.
        val key = "home_tab_list_2" + AppEnv.suffix
        val json = Router.mmkv.decodeString(key, "")
        if (json != null) {
            val map: HashMap<Int, String>? = Gson().fromJson(json, object : TypeToken<HashMap<Int, String>>() {}.type)
            if (map != null) {
                return map
            }
        }
        // An empty or missing record gives an empty map, not null.
        return emptyMap()
    }

    fun saveHomeTabList(map: HashMap<Int, String>) {
        val key = "home_tab_list_2" + AppEnv.suffix
        val data = UrlUtils.toJson2(map)
        Router.put(data, key)
    }

    /**
     * Same lazy load as getHistoryData: the parsed bean is cached, and an empty store yields a
     * new, uncached UserDataBean on each read.
     */
    val userData: UserDataBean get() {
        if (userDataBean == null) {
            val json = Router.mmkv.decodeString("key_user_data", "")
            userDataBean = if (json != null) {
                Gson().fromJson(json, object : TypeToken<UserDataBean?>() {}.type)
            } else {
                null
            }
        }

        // 确保即使从JSON加载的userDataBean为空，也不会返回空引用
        return userDataBean ?: UserDataBean()
    }

    fun clearUserData() {
        userDataBean = null
        // After this, isLogin depends only on the token of the fallback UserDataBean.
        Router.mmkv.removeValueForKey("key_user_data")
    }

    fun saveUserData(userDataBean: UserDataBean) {
        // Updates the cache before storing, so later userData reads skip parsing.
        UserConfigs.userDataBean = userDataBean

        val data2 = UrlUtils.toJson2(userDataBean)
        Router.put(data2, "key_user_data")
    }


    fun getProductUserId(): Int {
        return userData.productUserId
    }

    /***************************************************  监听完成次数 ***************************************************/
    fun onEpComplete() {
        // Increments through the stored property: each call reads the stored count and writes it
        // back plus one.
        completeEpCount++
    }

    var completeEpCount: Int
        get() {
            return Router.mmkv.decodeInt("KEY_COMPLETE_EP_COUNT")
        }
        set(value) {
            Router.put(value, "KEY_COMPLETE_EP_COUNT")
        }

    /***************************************************  监听启动次数 ***************************************************/
    fun onLaunch() {
        // Same stored read-and-write increment as onEpComplete, under KEY_LAUNCH_COUNT.
        launchCount++
    }

    var launchCount: Int
        get() {
            return Router.mmkv.decodeInt("KEY_LAUNCH_COUNT")
        }
        set(value) {
            Router.put(value, "KEY_LAUNCH_COUNT")
        }


    fun isLogin(): Boolean {
        // Logged in means the current user data, stored or fallback, has a non-blank userToken.
        return userData.userToken.isNotBlank()
    }

    fun isShowGuidePlayDetail(): Boolean {
        return Router.mmkv.decodeBool("VideoDetail_isShowGuidePlayDetail", false)
    }

    fun setShowGuidePlayDetail(state: Boolean) {
        Router.put(state, "VideoDetail_isShowGuidePlayDetail")
    }


    var deepLink: String
        get() {
            // Stored deep link string; reads "" when none is saved.
            return Router.mmkv.decodeString("key_deep_link", "") ?: ""
        }
        set(value) {
            Router.put(value, "key_deep_link")
        }


    /**
     * Whatsapp
     */
    fun showWAWeakBtn(): Boolean {
        // Needs both weak mode (type 2) and showPopup true; a null config gives false.
        if (isWAWeak() && whatsAppPopConfig?.showPopup == true) {
            return true
        }
        return false
    }


    /**
     * WhatsApp 强弹：type=1
     */
    fun isWAForce(): Boolean {
        return whatsAppPopConfig?.type == 1
    }

    fun isWAWeak(): Boolean { // type=2
        return whatsAppPopConfig?.type == 2
    }

    fun showWAForcePopup(): Boolean {
        // Needs both force mode (type 1) and showPopup true.
        if (isWAForce() && whatsAppPopConfig?.showPopup == true) {
            return true
        }
        return false
    }

    fun toWhatsApp() {
        // Does nothing when there is no config or no popupUrl; the URL is trimmed before parsing.
        whatsAppPopConfig?.popupUrl?.let { popupUrl ->
            val uri = Uri.parse(popupUrl.trim())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // The activity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)


            // The intent is started only when an activity can handle it, so no
            // ActivityNotFoundException is thrown when none is installed.
            if (intent.resolveActivity(ResourceUtils.application.packageManager) != null) {
                ResourceUtils.application.startActivity(intent)
            }
            // In force mode showPopup is turned off whether or not an activity opened, so
            // showWAForcePopup then returns false in this process.
            if (isWAForce()) {
                whatsAppPopConfig?.showPopup = false
            }
        }
    }

    var watchTimeTotalTime = 0

    /********************  首页推荐10min过期 ****************************/
    fun checkHomeRecommend(): Boolean {

        // A request is made only when no recommendation is held and more than 600,000 ms (10
        // minutes) have passed; the function returns false in every case.
        if (DialogDataUtil.recommendBean == null) {

            if (System.currentTimeMillis() - lastHomeRecommendRequestTime > 10 * 60 * 1000L) {
                loginServer.getRecommendDrama()
            }
        }
        return false
    }

    /**************************** 奖励包  ***************************************/
    fun benefitPageShow() {
        setTodayData("KEY_BENEFIT_PAGE_SHOW", "true")
    }

    fun haveShowBenefitPage(): Boolean {
        // Same "true" marker rule as haveShowTaskList, reset each day.
        return getTodayData("KEY_BENEFIT_PAGE_SHOW").toBoolean()
    }

    /**************************** Bubble -> do task  ***************************************/

    //订阅挽留弹窗数据管理 retainConfig

    //返回保存的 retainConfig，如果没有则返回 null
    fun getSavedRetainConfig(): RetrieveDataBean? {
        // Returns the retain config only when haveRetainDialog(false) passes, which applies the
        // VIP, purchase and one-hour rules.
        if (haveRetainDialog(false)) {
            return retainConfig
        }
        return null
    }

    // 首页衡量展示优惠券弹窗
    fun needShowCouponGuide(): Boolean {
        val haveCoupon = haveShowCouponGuideDialog()
        // This check uses isQBVip, while the retain and invite checks use isVip.
        val isVip = vipMemberBean.isQBVip
        return when {
            // A non-VIP user sees the coupon guide until onShowCouponGuideDialog has marked it for
            // today.
            isVip -> false
            else -> !haveCoupon
        }
    }

    fun onShowCouponGuideDialog() {
        setTodayData("KEY_HAVE_SHOW_COUPON_DIALOG_TODAY", "true")
    }

    fun haveShowCouponGuideDialog(): Boolean {
        return getTodayData("KEY_HAVE_SHOW_COUPON_DIALOG_TODAY").isNullOrBlank().not()
    }

    var searchHistoryJson: String
        get() {
            // Raw search history JSON; its format is left to the callers.
            return Router.mmkv.decodeString("KEY_SEARCH_HISTORY", "") ?: ""
        }
        set(value) {
            Router.put(value, "KEY_SEARCH_HISTORY")
        }

    // 一天的数据，日期变化时清空
    private fun getTodayDataMap(): MutableMap<String, String> {
        // Reads today's date on every call so that a rollover is noticed even while the map is
        // cached.
        val todayDate = ResourceUtils.todayDate()
        if (oneDayData == null) {
            val mmkv = Router.mmkv
            // A missing record decodes as "", which parses to null, and is replaced by an empty
            // map.
            oneDayData = GsonUtils.fromJson(mmkv.decodeString("KEY_ONE_DAY_DATA_MAP", ""), object : TypeToken<MutableMap<String, String>>() {}.type)
            if (oneDayData == null) {
                oneDayData = mutableMapOf()
            }

        }
        // A different stored date, or none, wipes every entry. For example, yesterday's
        // reward_banner_count "3" is gone and getTodayRewardBannerCount returns 0. The date stamp
        // is then stored; todayDate must not be null here.
        if (todayDate != oneDayData!!["KEY_ONE_DAY_DATA_DATE"]) {
            oneDayData!!.clear()
            oneDayData!!["KEY_ONE_DAY_DATA_DATE"] = todayDate!!
            saveOneDayData()
        }

        return oneDayData!!
    }

    private fun saveOneDayData() {
        // The whole map is written again on each save, not only the changed key.
        val json = GsonUtils.toJson(oneDayData)
        Router.put(json, "KEY_ONE_DAY_DATA_MAP")
    }

    // 获取解锁次数
    fun getTodayUnlockTime(compilationId: String): Int {
        // KEY_UNLOCK_COUNT holds a JSON object of compilationId to count, stored as a string
        // inside the daily map.
        val oneDayData = getTodayData("KEY_UNLOCK_COUNT")

        val map = GsonUtils.fromJson<Map<String, Int>?>(oneDayData, object : TypeToken<Map<String, Int>>() {}.type) ?: mutableMapOf()

        // An unknown id, or no map stored today, gives 0.
        return map[compilationId] ?: 0
    }

    // 增加解锁次数，达到看广告次数时清零并返回 true
    fun addTodayUnlockTime(compilationId: String): Boolean {
        // Without a loaded unlock config, nothing is counted and false is returned.
        val config = unlockConfigEntity.value ?: return false

        val oneDayData = getTodayData("KEY_UNLOCK_COUNT")

        val map = GsonUtils.fromJson<MutableMap<String, Int>?>(oneDayData, object : TypeToken<MutableMap<String, Int>>() {}.type) ?: mutableMapOf()
        val cp = map[compilationId] ?: 0
        val newCp = cp + 1
        // With watchAdNum 3, successive calls store 1, then 2, then reach 3, which stores 0 and
        // returns true, so the cycle starts again. A watchAdNum of 1 or less makes every call
        // return true.
        val reached = newCp >= config.watchAdNum
        map[compilationId] = if (reached) 0 else newCp

        // The updated per-compilation map is saved back as a JSON string in the daily map.
        setTodayData("KEY_UNLOCK_COUNT", GsonUtils.toJson(map))

        return reached
    }

    // 获取激励横幅次数
    fun getTodayRewardBannerCount(): Int {
        // Banner counts are stored as decimal strings; a missing or blank value reads as "0".
        return getTodayData("reward_banner_count", "0").toInt()
    }

    // 获取视频横幅次数
    fun getTodayVideoBannerCount(): Int {
        return getTodayData("video_banner_count", "0").toInt()
    }

    fun getTodayData(key:String): String? {
        // Going through getTodayDataMap applies any date rollover before the lookup.
        return getTodayDataMap()[key]
    }

    fun getTodayData(key:String, defaultValue: String): String {
        val value = getTodayData(key)
        // Blank values count as missing, just like null.
        if (value.isNullOrBlank()) {
            return defaultValue
        }
        return value
    }

    // 增加激励横幅次数
    fun addTodayRewardBannerCount() {
        // A read-then-write that reuses the daily-map rollover, so the first call of a day stores
        // "1".
        val count = getTodayRewardBannerCount() + 1
        setTodayData("reward_banner_count", "$count")
    }

    // 增加视频横幅次数
    fun addTodayVideoBannerCount() {
        val count = getTodayVideoBannerCount() + 1
        setTodayData("video_banner_count", "$count")
    }

    fun setTodayData(key:String, content:String) {
        // getTodayDataMap applies any date rollover first, so a write never lands in yesterday's
        // map; the whole map is then saved.
        getTodayDataMap()[key] = content
        saveOneDayData()
    }

    // 今天第一次初始化
    fun isTodayFirst(key: String, isTime: Boolean = true): Boolean {
        // Kept as a timestamp under a DAY_ONCE_ key in the store, outside the daily map.
        val todayKey = "DAY_ONCE_$key"

        val preTime = Router.mmkv.decodeLong(todayKey)
        val now = Date()
        val cal = Calendar.getInstance().apply {
            time = now
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The stored time is compared with local midnight today. A stored 0 or any time before
        // midnight returns true, and a time after midnight returns false.
        val isTodayFirst = preTime < cal.timeInMillis
        // With isTime false the check reads only and does not mark today as done, so it can be
        // asked repeatedly.
        if (isTodayFirst && isTime) Router.put(System.currentTimeMillis(), todayKey)
        return isTodayFirst
    }

    // isFirst 为 true 时重置为今天未执行
    fun setTodayFirst(key: String, isFirst: Boolean) {
        val todayKey = "DAY_ONCE_$key"
        // Storing 0 makes the next isTodayFirst return true; storing now marks today as already
        // done.
        Router.put(if (isFirst) 0L else System.currentTimeMillis(), todayKey)
    }

}
