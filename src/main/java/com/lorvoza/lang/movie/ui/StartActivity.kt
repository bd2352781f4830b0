/*
 * Drives the launch screen. initView records whether this is the first launch of the process, and
 * initData loads config and starts an EU-traffic check with a consent timeout job beside it.
 * showSplash runs at most once and chooses between a timed promotion image, a splash or
 * full-screen ad, and starting straight away. The promotion countdown and the no-splash path go
 * through checkLoginAndStart, which either restarts device login or reloads login data and calls
 * dispatchLaunchIntent. dispatchLaunchIntent routes a chosen promotion, a starshortadj scheme link
 * or a push payload, or starts MainActivity. finish releases the ad job, the countdown
 * subscription and the ad-event observer.
 */
package com.lorvoza.lang.movie.ui

import app.ui.presenter.StatusObserver
import ad.manager.AdManager as SplashAdManager
import ad.manager.ConsumerAction
import app.ads.InterstitialAds as FullScreenAdShower
import app.ads.SplashAds
import app.ads.SplashAdListener
import app.network.AdLoadCallback as AdStatusCallback
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import appstate.AppContext
import appstate.AppState
import app.ui.click2.ClickDispatcher as FloatingItemClickListener
import com.google.gson.Gson
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.FcmCustomData
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.HomeFloatingBean
import com.lorvoza.lang.movie.databinding.ActivityStartBinding
import com.lorvoza.lang.movie.model.ActionResultHandler
import com.lorvoza.lang.movie.model.StartModel
import com.thinkup.core.api.TUSDK
import com.thinkup.core.api.TUShowConfig
import rx.RxUtils
import app.ui2.ResourceUtils as ScreenUtils
import failures.FailureNotifier
import handlers.FcmCustomDataType
import handlers.PostLaunchTask
import handlers.SplashAdStatusTask
import app.videodetail.StartCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.click.ClickHandler as SkipClickListener
import mainthread.MainThreadScheduler
import observer.DisposableHolder
import schedulers.BackgroundSchedulers
import app.attribution.ReportManager as AnalyticsReporter
import startup.ConsentTimeoutTask
import startup.DeepLinkRouter
import startup.EuTrafficListener
import app.text.SizeHighlighter as ImageLoader
import app.text.ListType as ParameterizedListType
import app.text.UrlUtils
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@SuppressLint("CustomSplashScreen")
class StartActivity : BaseActivity<ActivityStartBinding, StartModel>() {

    /**
     * Teardown runs before super.finish so that the ad job and the one-second ticks stop along
     * with the screen.
     */
    override fun finish() {
        // 取消广告协程
        adJob?.cancel(null)
        countdownSubscription?.let { RxUtils.dispose(it) }

        // 移除 LiveData 观察者
        observer?.let {
            // The hot flag here is !coldStart, the same key showSplash used to fetch the event, so
            // the observer is removed from that event and not from the other launch type's.
            val runtime = SplashAdManager.getOpenAdEvent(!coldStart)
            runtime?.removeObserver(it)
        }

        super.finish()
    }

    /**
     * Seconds left on the promotion skip label. It is reset to 5 each time the promotion is shown
     * and decremented by onSkipTick.
     */
    var skipCountdown = 5

    // 防重复触发开屏
    var splashHandled = false

    /** Read by the start timeout: once a splash was handled, the timeout leaves the start to it. */
    val isDialogExists: Boolean
        get() = splashHandled

    // 倒计时订阅
    var countdownSubscription: DisposableHolder? = null

    // 获取广告任务
    var adJob: Job? = null

    // 标记冷启动/热启动
    var coldStart = true

    /**
     * hasActiveFloating and hasSplashAd choose the branch in showSplash, and the promotion is
     * checked first when both are true.
     */
    var hasSplashAd = false

    /**
     * Set at the end of initView. Until then showSplash returns without marking the splash
     * handled, so a later call can still run it.
     */
    var viewReady = false

    var hasActiveFloating = false

    /**
     * Removed in finish from the open-ad event that matches this launch type.
     */
    var observer: StatusObserver? = null

    // 登录控制
    var loginChecked = false

    override fun initViewBinding(): ActivityStartBinding = ActivityStartBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<StartModel> = StartModel::class.java

    override fun initView() {
        // Read before clearing: the flag is reset right after reading, so a later StartActivity
        // sees a hot start unless something sets it again.
        coldStart = AppState.firstLaunch
        AppState.firstLaunch = false

        // 隐藏两个视图
        viewBinding.bgImage.visibility = View.GONE
        viewBinding.videoView.visibility = View.GONE

        viewReady = true

        // The app-open event is reported only on cold starts.
        if (coldStart) {
            AnalyticsReporter.uploadAnalytics(
                AnalyticsBean(action = ActionType.APP_OPEN_112.number, launchType = 0)
            )
        }
    }

    override fun initData() {
        UserConfigs.loadAppConfig()

        val startAdCallback = StartCallback(this, 0)

        // Reset before either consent path starts. The timeout job runs on the IO dispatcher and
        // is handed to the EU-traffic listener together with the same StartCallback.
        DeepLinkRouter.euCheckFinished = false
        val timeoutJob = CoroutineScope(Dispatchers.IO).launch(block = ConsentTimeoutTask(startAdCallback, null))

        TUSDK.checkIsEuTraffic(AppContext.context(), EuTrafficListener(startAdCallback, timeoutJob))
    }

    fun showSplash() {
        // Each branch below sets splashHandled first, so after one full run every later call
        // returns here.
        if (!viewReady) return
        if (splashHandled) return

        when {
            hasActiveFloating -> {
                splashHandled = true

                val configRaw = AppState.bubbleConfigs

                // Blank or missing bubble config, or JSON that parses to null, gives an empty list
                // and so falls through to checkLoginAndStart.
                val configList = if (!configRaw.isNullOrBlank()) {
                    UrlUtils.gson.fromJson<List<HomeFloatingBean>>(
                        configRaw, ParameterizedListType(
                            HomeFloatingBean::class.java,
                        ),
                    ).orEmpty()
                } else {
                    emptyList()
                }

                // Both bounds are exclusive: an item whose startTime equals the current
                // millisecond is not yet active.
                val validList = configList.filter {
                    (System.currentTimeMillis() > it.startTime && System.currentTimeMillis() < it.endTime)
                }

                if (validList.isNotEmpty()) {
                    // nextInt(size) yields 0 to size - 1, so with three active items each has an
                    // equal chance.
                    val selectedItem = validList[Random.nextInt(validList.size)]

                    // If the activity is already destroyed, nothing is shown and no countdown
                    // starts.
                    if (!isDestroyed) {
                        viewBinding.ivBg.visibility = View.VISIBLE
                        viewBinding.tvSkip.visibility = View.VISIBLE

                        ImageLoader.loadImage(viewBinding.ivBg, selectedItem.imageUrl)

                        viewBinding.ivBg.setOnClickListener(
                            FloatingItemClickListener(10, this, selectedItem)
                        )

                        viewBinding.tvSkip.setOnClickListener(
                            SkipClickListener(this, 20)
                        )

                        // Starting from 5, the label shows 5, then 4, 3, 2, 1 and 0 on the ticks,
                        // and onSkipTick moves on at the fifth tick, about five seconds after the
                        // image appears.
                        skipCountdown = 5

                        viewBinding.tvSkip.text =
                            String.format(
                                getString(R.string.splash_skip_seconds),
                                skipCountdown,
                            )

                        // 每秒触发一次的倒计时
                        val tickObserver = DisposableHolder(ConsumerAction(14) { onSkipTick() })
                        // The first tick arrives one second after subscribing. Ticks are produced
                        // on the background worker and observed on the main thread, so onSkipTick
                        // can write the label.
                        io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                            .subscribeOn(BackgroundSchedulers.worker)
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(tickObserver)

                        // Kept so that onSkipTick and finish can dispose it.
                        this.countdownSubscription = tickObserver

                        viewModel.reportSplashShow(selectedItem.id.toString())

                        UserConfigs.setTodayFirst("KEY_COMPILATIONS_SPLASH_SHOWED", false)
                    }
                } else {
                    // No item is active right now, so the flow moves straight on.
                    checkLoginAndStart(this)
                }
            }

            hasSplashAd -> {
                splashHandled = true

                // 调整广告容器顶部边距
                val lp = viewBinding.splashAdContainer.layoutParams as RelativeLayout.LayoutParams
                // Pushes the ad container below the status bar.
                lp.topMargin = ScreenUtils.statusBarHeight()
                viewBinding.splashAdContainer.layoutParams = lp

                // 开始获取广告
                val container = viewBinding.splashAdContainer
                val isHotRuntime = !coldStart

                // Only cold starts record the time of the last cold splash ad.
                if (!isHotRuntime) {
                    UserConfigs.lastColdSplashAdTime = System.currentTimeMillis()
                }

                // Entity and event are fetched with the same hot flag. Whatever the outcome below,
                // SplashAdStatusTask is then launched on lifecycleScope and kept in adJob, which
                // finish cancels.
                val adEntity = SplashAdManager.getOpenAdEntity(isHotRuntime)
                val liveEvent = SplashAdManager.getOpenAdEvent(isHotRuntime)

                if (adEntity != null) {
                    // adType 6 goes to the full-screen shower. Other types need a splash ad that
                    // is ready, or else the callback is told Load_Failed. With no entity, the
                    // event itself gets AD_Config_Error, and nothing is posted when the event is
                    // null.
                    if (adEntity.adType == 6) {
                        FullScreenAdShower.show(this, adEntity, AdStatusCallback(liveEvent, 5))
                    } else {
                        val adCallback = AdStatusCallback(liveEvent, 5)
                        val splashAd = SplashAds.getSplashAd(adEntity)
                        if (splashAd != null && splashAd.isAdReady) {
                            val showConfig = TUShowConfig.Builder()
                                .scenarioId(adEntity.adUnitIdentifier)
                                .build()
                            splashAd.setAdListener(SplashAdListener(adEntity, adCallback, 1))
                            splashAd.show(this, container, null, showConfig)
                        } else {
                            FailureNotifier.notifyFailure(adCallback, "Load_Failed")
                        }
                    }
                } else {
                    liveEvent?.postValue(AdStatus("AD_Config_Error"))
                }
                // 订阅广告回调
                adJob = lifecycleScope.launch(block = SplashAdStatusTask(this, null))
            }

            else -> {
                // No promotion and no ad: the splash is marked handled and the flow goes straight
                // to the login check.
                splashHandled = true
                checkLoginAndStart(this)
            }
        }
    }

    /**
     * Routes the start in priority order: a given promotion, then a starshortadj link in the
     * intent data, then a start with no push payload, then a push payload. Every path except the
     * promotion calls finish.
     */
    fun dispatchLaunchIntent(config: HomeFloatingBean?) {
        AppState.bubbleConfigs
        // A promotion routes its jumpUrl, or an empty string when that is null, and returns before
        // the intent is read.
        config?.let {
            DeepLinkRouter.handleDeepLink(
                38,
                it.jumpUrl.orEmpty()
            )
            return
        }

        val schemeUri: Uri? = intent.data

        // For example, source=5 uploads the click and routes with type 46, source=6 routes with
        // 47, and source=9 uploads but routes with null. The whole link is passed on as text.
        if (schemeUri != null && schemeUri.scheme == "starshortadj") {
            var type: Int? = null
            val sourceStr = schemeUri.getQueryParameter("source")
            val sourceInt = sourceStr?.toIntOrNull()
            if (sourceInt != null) {
                // A non-numeric `source` is skipped and routes with a null type.
                AnalyticsReporter.uploadAnalytics(
                    AnalyticsBean(eventName = "quick_access_click", quickAccessClick = sourceInt)
                )
                type = when (sourceInt) {
                    5 -> 46
                    6 -> 47
                    else -> null
                }
            }
            DeepLinkRouter.handleDeepLink(
                type,
                schemeUri.toString()
            )
            finish()
            return
        }

        val customData = intent.getStringExtra("customData")

        // No push payload: MainActivity is started unless q0_2.d contains its class name, and this
        // screen finishes either way.
        if (customData.isNullOrBlank()) {
            val startedActivities = q0_2.d
            if (startedActivities == null || !startedActivities.contains("com.lorvoza.lang.movie.ui.MainActivity")) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
            // This scope is not tied to the activity, so PostLaunchTask is still launched after
            // finish.
            CoroutineScope(Dispatchers.Main).launch(block = PostLaunchTask(2, null))
            return
        }

        // customData is known to be non-blank here. The raw string goes to pushClick and the
        // parsed jumpUrl goes to routing.
        intent.getStringExtra("customData").takeIf { !it.isNullOrBlank() }?.let {
            val fcmCustomData: FcmCustomData = Gson()
                .fromJson(it, FcmCustomDataType().type)

            Log.d(
                "fcmCustomData",
                "initData: ${UrlUtils.toJson2(fcmCustomData)}"
            )

            viewModel.pushClick(it)

            DeepLinkRouter.handleDeepLink(
                37,
                "${fcmCustomData.jumpUrl}"
            )

            finish()
        }
    }

    /**
     * One tick of the splash countdown. The label is written only while the count is 0 or more,
     * and the flow moves on once it drops below 1: starting from 3, the label shows 2, 1, then 0,
     * and checkLoginAndStart runs on the tick that shows 0.
     */
    fun onSkipTick() {
        skipCountdown--
        if (skipCountdown >= 0) {
            viewBinding.tvSkip.setText(
                String.format(getString(R.string.splash_skip_seconds), skipCountdown)
            )
        }
        // Disposing before moving on stops further ticks, so this path calls checkLoginAndStart
        // once.
        if (skipCountdown < 1) {
            val disposable = countdownSubscription
            if (disposable != null) RxUtils.dispose(disposable)
            checkLoginAndStart(this)
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0

        @JvmStatic
        fun checkLoginAndStart(activity: StartActivity) {
            // When not logged in, device login restarts with a handler bound to this activity.
            // Otherwise login data is reloaded and dispatch runs with no promotion, so the intent
            // decides the route.
            if (!UserConfigs.isLogin()) {
                UserConfigs.reStartDeviceLogin(ActionResultHandler(8, activity, null))
            } else {
                UserConfigs.reloadDataOfLogin()
                activity.dispatchLaunchIntent(null)
            }
            // Set right after whichever branch ran returns.
            activity.loginChecked = true
        }
    }
}
