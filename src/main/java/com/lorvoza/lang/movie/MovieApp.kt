package com.lorvoza.lang.movie

import ad.manager.AdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.attribution.AppsFlyerHelper
import app.attribution.AttributionManager
import app.attribution.DeepLinkHandler2
import app.attribution.ReportManager
import app.attribution.StartupDelayJob
import app.context.AppUtils
import app.download2.DownloadTaskManager2
import app.recharge.RechargePayManager
import app.ui2.ActivityTracker
import app.ui2.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.FirebaseApp
import com.lorvoza.lang.movie.api.HttpConfig
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.common.ExceptionHandler
import com.lorvoza.lang.movie.common.VideoEngineManager
import com.lorvoza.lang.movie.ui.StartActivity
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.style.weight.ToastKt
import com.lorvoza.lang.utils.GuangUtils
import com.lorvoza.lang.utils.other.GuangAppStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The application: sets up what the screens and requests read before any of them runs.
 */
open class MovieApp : Application() {

    override fun onCreate() {
        super.onCreate()
        CommUtil.application = this
        AppUtils.application = this
        ResourceUtils.application = this
        // CommUtils and the key-value store, before anything reads the user's settings
        GuangUtils.init(this)
        AppConfig.appHandler = Handler(Looper.getMainLooper())
        ExceptionHandler.initOnce()
        ARouter.init(this)
        AppConfig.setUserAgent(this)
        AppConfig.setLocaleLanguage()
        HttpConfig.init()
        ToastKt.init(this)
        // Firebase's own start-up provider is not run by every host; this starts it where it has not run yet.
        FirebaseApp.initializeApp(this)
        VideoEngineManager.initTTVideoEngine(this, File(cacheDir, "video_cache"))
        DownloadTaskManager2.init()
        val isBaseActivity = { activity: Activity -> activity is BaseActivity<*, *> }
        registerActivityLifecycleCallbacks(ActivityTracker(null, ::onAppForeground, isBaseActivity, null))
        GuangAppStateManager.init(this, isBaseActivity = isBaseActivity)
        UserConfigs.onLaunch()
        AppsFlyerHelper.appsFlyerLib.init(APPSFLYER_DEV_KEY, AttributionManager, this)
        AppsFlyerHelper.appsFlyerLib.subscribeForDeepLink(DeepLinkHandler2())
        AppsFlyerHelper.appsFlyerLib.start(this)
        AppsFlyerHelper.referrerClient = InstallReferrerClient.newBuilder(this).build()
        AppsFlyerHelper.referrerClient.startConnection(AttributionManager)
        // The ad SDK starts a few seconds after launch
        CoroutineScope(Dispatchers.Default).launch { StartupDelayJob { }.run() }
    }

    /** The app comes back to the foreground: the open is reported, the hot splash shown, unfinished payments checked. */
    fun onAppForeground(activity: Activity) {
        ReportManager.uploadAnalytics(AnalyticsBean(ActionType.APP_OPEN_112.number, launchType = 1))
        ReportManager.reportRecharge(4)
        // The splash is never relaunched over itself
        if (activity.componentName.className != "com.lorvoza.lang.movie.ui.StartActivity" && AdManager.shouldShowOpenAd(true)) {
            val intent = Intent(this, StartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("hotSplash", true)
            startActivity(intent)
        }
        RechargePayManager.confirmUnfinishedPay()
    }

    companion object {
        const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
    }
}
