/*
 * Keeps the ad placement entities keyed by placement code, plus one
 * SingleLiveEventWithRemove<AdStatus> per placement, and routes reward and interstitial requests
 * to RewardAdLoader and InterstitialAds. Callers look up an entity with getAdEntity, which yields
 * only entries whose adStatus is 1, and pair it with the event from getEventByType. Load and show
 * wrap that event in an AdLoadCallback so the SDK listeners post their results back to it. A
 * missing entity is reported as AD_Config_Error. Open-ad choice prefers the interstitial placement
 * over the splash one and is throttled by the entity's displayInterval. Initialization starts a
 * repeating ten-minute timer.
 */
package ad.manager

import app.network.AdLoadCallback
import adstatus.AdStatusNotifier
import app.ads.InterstitialAds
import androidx.datastore.preferences.protobuf.q0_2
import app.context.AppUtils
import io.reactivex.Observable
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AdEntity
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.model.SingleLiveEventWithRemove
import com.thinkup.core.api.TUShowConfig
import com.thinkup.rewardvideo.api.TURewardVideoAd
import coroutine.CoroutineLauncher
import coroutine.TaskScope
import lazyinit.LazyFactory
import mainthread.MainScheduler
import api.ResultCallback
import rxobserver.DisposableHolder
import schedulers.IoScheduler
import app.ui2.DelayedAction
import tick.TickAction
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

object AdManager {

    /**
     * The value is cast to TaskScope and used as the scope that fetchAllAdConfig launches its task
     * in.
     */
    private val adConfigLazy = LazyFactory.create(AdScopeFactory(0))
    /**
     * The map is nullable and mutable. If it is set to null, every getAdEntity lookup returns
     * null, and loads and shows then report AD_Config_Error.
     */
    var adEntityMap: MutableMap<String, AdEntity>? = LinkedHashMap()

    // region 事件管理

    val dailyAdGoldEvent = SingleLiveEventWithRemove<AdStatus>()       // 每日奖励
    val openColdEvent = SingleLiveEventWithRemove<AdStatus>()        // 冷启动开屏
    val openHotEvent = SingleLiveEventWithRemove<AdStatus>()        // 热启动开屏
    val dailyCheckinEvent = SingleLiveEventWithRemove<AdStatus>() // 签到
    val watchDramaEvent = SingleLiveEventWithRemove<AdStatus>() // 完整观看剧
    val playVideoUnlockEvent = SingleLiveEventWithRemove<AdStatus>() // 播放视频解锁

    val bannerEvent = SingleLiveEventWithRemove<AdStatus>()
    val tasksBannerEvent = SingleLiveEventWithRemove<AdStatus>() //广告金币任务Banner
    val openHotInterEvent = SingleLiveEventWithRemove<AdStatus>() // 热启动插屏


    // 插屏广告
    val openInterEvent = SingleLiveEventWithRemove<AdStatus>() // 冷启动插屏
    val exitPlayerEvent = SingleLiveEventWithRemove<AdStatus>() // 退出播放器插屏

    /**
     * Epoch milliseconds of the last hot-start splash, held in memory. At its initial 0,
     * shouldShowOpenAd(true) passes as soon as the current time exceeds interval*1000.
     */
    var lastHotSplashTime: Long = 0L

    // region 广告调度

    var currentSession: DelayedAction? = null

    /**
     * 获取广告实体，存在且 adStatus == 1 时返回，否则返回 null
     */
    fun getAdEntity(adPlaceCode: String): AdEntity? {
        // A disabled entry (adStatus other than 1) is treated exactly like a missing one, so
        // callers cannot tell the two apart.
        val entity = adEntityMap?.get(adPlaceCode)
        return if (entity != null && entity.adStatus == 1) entity else null
    }

    /**
     * Keys must match exactly. Any other string yields null, and a null event makes later
     * postValue calls do nothing.
     */
    fun getEventByType(type: String): SingleLiveEventWithRemove<AdStatus>? {
        return when (type) {
            "StarShort_Daily_AD_goldcoin" -> dailyAdGoldEvent
            "StarShort_open_cold" -> openColdEvent
            "StarShort_Daily_checkin_goldcoin" -> dailyCheckinEvent
            "StarShort_Android_Int_Openad" -> openInterEvent
            "StarShort_Play_Videounlock" -> playVideoUnlockEvent
            "StarShort_Android_Int_Exitplayer" -> exitPlayerEvent
            "StarShort_Android_Banner" -> bannerEvent
            "StarShort_Android_Tasks_Banner" -> tasksBannerEvent

            "StarShort_open_hot" -> openHotEvent
            "StarShort_Android_Int_Openad_hot" -> openHotInterEvent
            "StarShort_Android_WatchDrama" -> watchDramaEvent
            else -> null
        }
    }

    fun fetchAllAdConfig(callback: ResultCallback) {
        // Both skip paths answer the callback with null at once, so the callback is still answered
        // when no request is made.
        if (!UserConfigs.isLogin()) {
            callback.onResult(null)
            return
        }
        if (!AppUtils.isIntervalElapsed("getAllAdConfig")) {
            callback.onResult(null)
            return
        }
        // When both checks pass, the callback goes to FetchAdConfigTask instead of being answered
        // here.
        CoroutineLauncher.launch(adConfigLazy.value as TaskScope, null, null, FetchAdConfigTask(callback, null), 3)
    }

    /**
     * Returns the active banner entity's getTime for today's video-banner count, or null when the
     * banner placement is missing or disabled.
     */
    fun getBannerTimes(): Int? {
        val adBannerCp = getAdEntity("StarShort_Android_Banner")
        return if (adBannerCp != null && "StarShort_Android_Banner" == "StarShort_Android_Banner") {
            adBannerCp.getTime(UserConfigs.getTodayVideoBannerCount())
        } else if (adBannerCp != null && "StarShort_Android_Banner" == "StarShort_Android_Tasks_Banner") {
            adBannerCp.getTime(UserConfigs.getTodayRewardBannerCount())
        } else {
            null
        }
    }

    /**
     * 根据是否为热启动，返回对应的开屏广告实体
     */
    fun getOpenAdEntity(isHot: Boolean): AdEntity? {
        // For a hot start, the hot interstitial entity wins. The hot splash entity is used only
        // when the interstitial one is missing or has adStatus other than 1, and the cold case
        // follows the same order.
        return if (isHot) {
            getAdEntity("StarShort_Android_Int_Openad_hot")
                ?: getAdEntity("StarShort_open_hot")
        } else {
            getAdEntity("StarShort_Android_Int_Openad")
                ?: getAdEntity("StarShort_open_cold")
        }
    }

    fun getOpenAdEvent(isHot: Boolean): SingleLiveEventWithRemove<AdStatus>? {
        return if (isHot) {
            getEventByType("StarShort_Android_Int_Openad_hot")
                ?: getEventByType("StarShort_open_hot")
        } else {
            getEventByType("StarShort_Android_Int_Openad")
                ?: getEventByType("StarShort_open_cold")
        }
    }

    /**
     * This check can change state: when isLoadAllowed is true, it passes null to cacheAd and
     * returns false without looking at the cache. A null entity also yields false.
     */
    fun isRewardAdReady(adEntity: AdEntity?): Boolean {
        if (adEntity != null) {
            val adManager = RewardAdLoader
            if (adManager.isLoadAllowed(adEntity)) {
                adManager.cacheAd(adEntity, null)
            } else {
                val rewardVideoAd = adManager.adCache[adEntity.adUnitCode] as TURewardVideoAd?
                return rewardVideoAd?.isAdReady() == true
            }
        }
        return false
    }

    fun shouldShowOpenAd(isHot: Boolean): Boolean {
        val adEntity = getOpenAdEntity(isHot) ?: return false
        // Cold starts use the stored UserConfigs time, while hot starts use the in-memory field.
        val lastTime = if (isHot) lastHotSplashTime else UserConfigs.lastColdSplashAdTime
        val interval = adEntity.config?.displayInterval ?: 0
        // displayInterval is treated as seconds, and the comparison is strict. With an interval of
        // 30 and a last time of 1,000,000 ms, it returns true only after 1,030,000 ms. A missing
        // config means an interval of 0.
        return System.currentTimeMillis() - lastTime > interval * 1000
    }

    /**
     * 预加载退出播放器插屏广告
     */
    fun preloadExitPlayerAd() {
        val adEntity = getAdEntity("StarShort_Android_Int_Exitplayer") ?: return
        val interstitialManager = InterstitialAds
        val interstitialAd = interstitialManager.getInterstitial(adEntity)
        // != true covers both a null interstitial and one that is not ready, so either case starts
        // a load whose results reach the exit-player event.
        if (interstitialAd?.isAdReady() != true) {
            val callback = AdLoadCallback(getEventByType("StarShort_Android_Int_Exitplayer"), 5)
            interstitialManager.load(adEntity, callback)
        }
    }

    /**
     * 请求激励视频
     */
    fun requestRewardAd(rewardTag: String) {
        // The same tag selects both the entity and the event, so a tag unknown to both produces no
        // status at all.
        val adEntity = getAdEntity(rewardTag)
        val event = getEventByType(rewardTag)
        loadRewardAd(adEntity, event)
    }

    // region 广告加载与展示

    /**
     * 加载激励视频
     */
    fun loadRewardAd(
        adEntity: AdEntity?,
        event: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity != null) {
            val callback = AdLoadCallback(event, 5)
            RewardAdLoader.loadAd(adEntity, callback)
        } else {
            // Without an active entity, no load runs and only the configuration error is posted.
            event?.postValue(AdStatus("AD_Config_Error"))
        }
    }

    /**
     * 展示激励视频
     */
    fun showRewardAd(
        adEntity: AdEntity?,
        event: SingleLiveEventWithRemove<AdStatus>?
    ) {
        if (adEntity == null) {
            event?.postValue(AdStatus("AD_Config_Error"))
            return
        }
        val callback = AdLoadCallback(event, 5)
        // When the interval check fails, the call returns without posting any status to the event.
        if (!AppUtils.isIntervalElapsed("TopOnFreeAdManager_showVideoAd")) {
            return
        }
        val rewardVideoAd = RewardAdLoader.adCache[adEntity.adUnitCode] as TURewardVideoAd?
        rewardVideoAd?.isAdReady()
        if (rewardVideoAd != null && rewardVideoAd.isAdReady()) {
            // The flag is shared with RewardVideoListener: onReward sets it, and
            // onRewardedVideoAdClosed reads it to report whether the reward was earned.
            val rewardedRef = Ref.BooleanRef()
            rewardVideoAd.setAdListener(RewardVideoListener(adEntity, rewardedRef, callback))
            // The scenario id comes from the entity's adUnitIdentifier.
            val showConfig = TUShowConfig.Builder()
                .scenarioId(adEntity.adUnitIdentifier)
                .build()
            rewardVideoAd.show(q0_2.h(), showConfig)
        } else {
            // An ad that is missing or not ready is reported as Load_Failed, and null is passed to
            // cacheAd for the entity.
            AdStatusNotifier.post(callback, "Load_Failed")
            RewardAdLoader.cacheAd(adEntity, null)
        }
    }


    // region 其他工具

    /**
     * 释放当前广告会话（取消其任务）
     */
    fun releaseSession() {
        // Cancels and clears the session's job and unpauses it before dropping the reference; it
        // does nothing when there is no session.
        currentSession?.apply {
            job?.cancel(null)
            job = null
            this.paused = false
        }
        currentSession = null
    }

    val falseFlag: Boolean? = false

    /**
     * This runs when AdManager is first accessed. The first tick comes ten minutes after start,
     * not immediately, and ticks are delivered on MainScheduler.
     */
    init {
        // 每 10 分钟触发一次定时任务
        Observable.interval(10L, 10L, TimeUnit.MINUTES)
            .subscribeOn(IoScheduler.scheduler)
            .observeOn(MainScheduler.get())
            .subscribe(DisposableHolder(ConsumerAdapter(0, TickAction(3))))
    }
}
