/*
 * Coordinates rewarded-video and splash ad placements. Each placement key maps to an AdEntity
 * parsed from JSON stored through MmkvUtil, and to its own status holder that observers watch.
 * getAllAdConfig has to fill adEntityMap first; until then every lookup yields null, so calls post
 * "AD_Config_Error" or "Load_Failed" instead of reaching an ad SDK. Preload, load and show calls
 * pass the entity to TopOnRewardAdManager or SplashAdManager, with a callback that posts each
 * status string and param as an AdStatus. Splash display is rate-limited against the last cold
 * show or the last move to background.
 */
package com.obvavex.base.googleads

import android.app.Activity
import android.view.ViewGroup

import com.google.gson.Gson
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.model.SingleLiveEventWithRemove
import com.lorvoza.lang.movie.topad.AdCallback
import com.lorvoza.lang.movie.topad.SplashAdManager
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.movie.utils.SchedulerTransformer
import com.lorvoza.lang.utils.stroage.MmkvUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 广告管理
 */
object AdvertManager {
    const val TAG = "AdvertManagerTAG:"

    const val DEFAULT_CONFIG = ""

    //checkin多签广告位
    const val checkInReward = "StarShort_Daily_checkin_goldcoin"

    //每日看广告领金币广告位
    const val taskSeeType = "StarShort_Daily_AD_goldcoin"

    //激励视频解锁广告 StarShort_Play_Videounlock
    const val unlockReward = "StarShort_Play_Videounlock"

    //冷启动广告 StarShort_open_cold
    const val coldSplash = "StarShort_open_cold"

    //热启动广告 StarShort_open_hot
    const val hotSplash = "StarShort_open_hot"

    /**
     * Lazily created scope on the default dispatcher, used only by getAllAdConfig to parse the
     * stored JSON off the caller's thread.
     */
    private val scope by lazy {
        CoroutineScope(Dispatchers.Default)
    }


    /**
     * 各广告位的广告状态
     */
    var taskSeeRewardStatus: SingleLiveEventWithRemove<AdStatus> = SingleLiveEventWithRemove()
    var coldSplashStatus: SingleLiveEventWithRemove<AdStatus> = SingleLiveEventWithRemove()
    var hotSplashStatus: SingleLiveEventWithRemove<AdStatus> = SingleLiveEventWithRemove()
    var checkInRewardStatus: SingleLiveEventWithRemove<AdStatus> = SingleLiveEventWithRemove()
    var unlockRewardStatus: SingleLiveEventWithRemove<AdStatus> = SingleLiveEventWithRemove()

    /**
     * 广告位配置
     */
    var adEntityMap: Map<String, AdEntity>? = mutableMapOf()


    /**
     * Raw placement JSON persisted under "KEY_AD_CONFIG"; assigning it does not reparse, so
     * adEntityMap changes only on the next getAllAdConfig call.
     */
    var config: String
        get() = MmkvUtil.getString("KEY_AD_CONFIG", DEFAULT_CONFIG) ?: DEFAULT_CONFIG
        set(value) {
            MmkvUtil.put("KEY_AD_CONFIG", value)
        }

    /**
     * 解析已保存的广告配置
     */
    fun getAllAdConfig(callback: Callback<Void>?) {
        // Logged-out users get the callback at once, and adEntityMap keeps whatever it already
        // held.
        if (!UserConfigs.isLogin()) {
            callback?.onResult(null)
            return
        }
        // When CommUtil.isClickable rejects the "getAllAdConfig" key, parsing is skipped but the
        // caller still receives its callback.
        if (!CommUtil.isClickable("getAllAdConfig")) {
            callback?.onResult(null)
            return
        }
        // Parsing runs on Dispatchers.Default, so the callback fires on a background thread after
        // adEntityMap has been replaced.
        scope.launch {
            val json = config
            if (json.isNotEmpty()) {
                // The map is swapped whole, not merged: placements missing from the new JSON stop
                // resolving.
                adEntityMap = Gson().fromJson(json, AllAdConfigTypeToken().type)
            }
            callback?.onResult(null)
        }
    }

    /**
     * 广告位配置, adStatus 不为 1 时视为关闭
     */
    private fun getAdEntity(type: String): AdEntity? {
        val entity = adEntityMap?.get(type)
        // Example: an entity with adStatus 0 returns null, exactly like a missing key, so callers
        // cannot tell disabled from unconfigured.
        if (entity != null && entity.adStatus != 1) {
            return null
        }
        return entity
    }

    /**
     * 加载完成,广告加载成功或者失败的回调
     */
    private fun getRewardCallback(adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?): AdCallback {
        // Forwards every status string and its param unchanged; with a null holder, results are
        // silently dropped.
        return object : AdCallback {
            override fun onResult(status: String, param: Any?) {
                adStatusLiveData?.postValue(AdStatus(status, param))
            }
        }
    }

    /**
     * 按冷/热启动取开屏广告配置
     */
    private fun getSplashAdEntity(isHot: Boolean): AdEntity? {
        return if (isHot) {
            getAdEntity(hotSplash)
        } else {
            getAdEntity(coldSplash)
        }

    }

    private fun getSplashCallback(adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?): AdCallback {
        return object : AdCallback {
            override fun onResult(status: String, param: Any?) {
                val value = AdStatus(status, param)
                adStatusLiveData?.postValue(value)
            }

        }
    }

    private fun isRewardReady(adEntity: AdEntity?): Boolean {
        // A null entity counts as not ready without querying TopOnRewardAdManager.
        return adEntity?.let { TopOnRewardAdManager.isAdReady(it) } ?: false
    }

    private fun loadSplash(
        adEntity: AdEntity?,
        adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity != null) {
            // An ad already held by SplashAdManager is reported as "Load_Success" immediately,
            // without issuing a new load.
            if (SplashAdManager.hasAd(adEntity)) {
                adStatusLiveData?.postValue(AdStatus("Load_Success"))
            } else {
                SplashAdManager.loadSplash(adEntity, getSplashCallback(adStatusLiveData))
            }
        } else {
            // Missing or disabled splash config posts "Load_Failed" here, not the
            // "AD_Config_Error" used by the show paths, so observers must handle both strings.
            adStatusLiveData?.postValue(AdStatus("Load_Failed"))
        }
    }

    /**
     * 签到多领金币
     * 预加载广告
     */
    fun preLoadCheckInGetMoreReward(callbackSuccess: Callback<Boolean>? = null) {
        val adEntity = getAdEntity(checkInReward)
        val adStatusLiveData = getCheckInGetMoreStatus()
        preloadReward(adEntity, adStatusLiveData, callbackSuccess)
    }

    fun preLoadDailyGoldReward() {
        preloadReward(getAdEntity(taskSeeType), getDailyGoldStatus())
    }

    fun preLoadVideoUnlockReward(callbackSuccess: Callback<Boolean>? = null) {
        val adEntity = getAdEntity(unlockReward)
        preloadReward(adEntity, getVideoUnlockStatus(), callbackSuccess)
    }

    private fun preloadReward(
        adEntity: AdEntity?,
        adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?,
        callbackSuccess: Callback<Boolean>?
    ) {
        if (adEntity == null) {
            adStatusLiveData?.postValue(AdStatus("AD_Config_Error"))
            callbackSuccess?.onResult(false)
        } else {
            val rewardCallback = getRewardCallback(adStatusLiveData)
            // Each status reaches the holder first, then callbackSuccess is called once per
            // delivered status with true only for "Load_Success".
            TopOnRewardAdManager.preLoadInit(adEntity, object : AdCallback {
                override fun onResult(status: String, param: Any?) {
                    rewardCallback.onResult(status, param)
                    callbackSuccess?.onResult(status == "Load_Success")
                }
            })
        }
    }

    /**
     * Variant without a Boolean callback, used by preLoadDailyGoldReward.
     */
    private fun preloadReward(
        adEntity: AdEntity?,
        adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity == null) {
            adStatusLiveData?.postValue(AdStatus("AD_Config_Error"))
        } else {
            TopOnRewardAdManager.preLoadInit(adEntity, getRewardCallback(adStatusLiveData))
        }
    }

    /**
     * 展示广告
     */
    private fun showReward(
        adEntity: AdEntity?,
        adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity == null) {
            adStatusLiveData?.postValue(AdStatus("AD_Config_Error"))
        } else {
            // No readiness check happens here; callers can consult the matching isXxxReady method
            // before showing.
            TopOnRewardAdManager.showVideoAd(adEntity, getRewardCallback(adStatusLiveData))
        }
    }

    /**
     * 冷, 热启动
     */
    private fun showSplash(
        container: ViewGroup,
        activity: Activity,
        adEntity: AdEntity?,
        adStatusLiveData: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity != null) {
            SplashAdManager.showSplash(container, activity, adEntity, getSplashCallback(adStatusLiveData))
        } else {
            adStatusLiveData?.postValue(AdStatus("AD_Config_Error"))
        }
    }


    //热启动到后台的时间
    var backgroundTime = 0L

    /**
     * 最近一次冷启动广告的展示时间,
     */
    fun setSplashTime(isHot: Boolean) {
        // Only cold starts store a timestamp; hot starts are measured from backgroundTime, which
        // onAppBackground sets.
        if (isHot) {
        } else {
            //冷启动
            UserConfigs.lastColdSplashAdTime = System.currentTimeMillis()
        }
    }

    //展示间隔的比较起点
    fun getSplashCompareTime(isHot: Boolean): Long {
        // The result is the start point isSplashEnable subtracts from the current time.
        return if (isHot) {
            backgroundTime
        } else {
            UserConfigs.lastColdSplashAdTime
        }
    }

    private var timeDisposable: Disposable? = null

    init {
        startTime()
    }

    private fun startTime() {
        timeDisposable = Observable.interval(10, 10, TimeUnit.MINUTES)
            .compose(SchedulerTransformer())
            .subscribe { }
    }

    /**
     * 开屏广告是否可展示:
     * 在config 存在, adStatus 字段为1, 且超过展示广告时间间隔
     */
    fun isSplashEnable(isHot: Boolean): Boolean {
        // Example: displayInterval 30 with a compare time 40 s ago gives 40000 > 30000 ms, so
        // true; 20 s ago gives false. A missing interval becomes 0, so any positive elapsed time
        // passes.
        val adEntity = getSplashAdEntity(isHot) ?: return false
        val time = getSplashCompareTime(isHot)
        val interval = adEntity.getConfig()?.displayInterval ?: 0
        // For hot starts before any onAppBackground call, backgroundTime is 0, so the elapsed time
        // is the full epoch time and the check passes whenever the entity is enabled.
        return System.currentTimeMillis() - time > (interval * 1000)
    }

    /**
     * 各广告位对应的状态
     */

     fun getAdStatus(type: String): SingleLiveEventWithRemove<AdStatus>? {
        // Matches the placement constants exactly; any other key returns null.
        return when (type) {
            taskSeeType -> {
                taskSeeRewardStatus
            }
            coldSplash -> {
                coldSplashStatus
            }
            hotSplash -> {
                hotSplashStatus
            }
            checkInReward -> {
                checkInRewardStatus
            }
            unlockReward -> {
                unlockRewardStatus
            }
            else -> {
                null
            }
        }
    }

    /**
     * 广告播放状态
     */
    fun getSplashStatus(isHot: Boolean): SingleLiveEventWithRemove<AdStatus>? {
        return if (isHot) {
            hotSplashStatus
        } else {
            coldSplashStatus
        }

    }

    /**
     * 视频解锁广告状态
     */
    fun getVideoUnlockStatus(): SingleLiveEventWithRemove<AdStatus>? {
        return unlockRewardStatus
    }

    /**
     * "Enable" only means configured with adStatus 1; whether an ad is loaded is checked by
     * isVideoUnlockReady.
     */
    fun isVideoUnlockRewardEnable(): Boolean {
        return getAdEntity(unlockReward) != null
    }

    fun isVideoUnlockReady(): Boolean {
        return isRewardReady(getAdEntity(unlockReward))
    }

    /**
     * 签到多领金币广告状态
     */
    fun getCheckInGetMoreStatus(): SingleLiveEventWithRemove<AdStatus>? {
        return checkInRewardStatus
    }

    /**
     * Same split as the unlock placement: configuration here, load state in
     * isCheckInGetMoreRewardReady.
     */
    fun isCheckInGetMoreEnable(): Boolean {
        return getAdEntity(checkInReward) != null
    }

    fun isCheckInGetMoreRewardReady(): Boolean {
        return isRewardReady(getAdEntity(checkInReward))
    }

    fun getDailyGoldStatus(): SingleLiveEventWithRemove<AdStatus>? {
        return taskSeeRewardStatus
    }

    /**
     * Configuration check only; isDailyGoldRewardReady reports whether a video is loaded.
     */
    fun isDailyGoldRewardEnable(): Boolean {
        return getAdEntity(taskSeeType) != null
    }

    fun isDailyGoldRewardReady(): Boolean {
        return isRewardReady(getAdEntity(taskSeeType))
    }

    //直接播放广告
    fun showVideoUnlockReward() {
        showReward(getAdEntity(unlockReward), getVideoUnlockStatus())
    }

    fun showCheckInGetMoreReward() {
        showReward(getAdEntity(checkInReward), getCheckInGetMoreStatus())
    }

    fun showDailyGoldReward() {
        showReward(getAdEntity(taskSeeType), getDailyGoldStatus())
    }

    /**
     * The cold timestamp is recorded before showing, so it is updated even when the show then
     * posts "AD_Config_Error".
     */
    fun showSplash(container: ViewGroup, activity: Activity, isHot: Boolean) {
        setSplashTime(isHot)
        showSplash(container, activity, getSplashAdEntity(isHot), getSplashStatus(isHot))
    }

    fun loadSplash(isHot: Boolean) {
        loadSplash(getSplashAdEntity(isHot), getSplashStatus(isHot))
    }

    /**
     * Call when the app goes to background; the next hot isSplashEnable check measures its
     * interval from this moment.
     */
    fun onAppBackground(){
        backgroundTime = System.currentTimeMillis()
    }
}
