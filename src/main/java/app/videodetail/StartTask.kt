/*
 * Runs the start screen's startup steps on whatever thread posts it, with type choosing the step.
 * Type 1 fetches the messaging token and, for returning launches, requests the floating config and
 * starts a background advertising-id lookup (type 2). Type 0 loads the open ad and reports
 * Load_Success or Load_Failed through the AdManager event that the activity's StatusObserver
 * watches. Any other type cancels adJob and goes on to login. Each result ends at showSplash or
 * checkLoginAndStart on StartActivity.
 */
package app.videodetail

import ad.manager.AdManager
import app.ads.InterstitialAds
import app.ads.SplashAdListener
import app.ads.SplashAds
import app.callbacks.CallbackDispatcher
import app.context.AppUtils
import app.network.AdLoadCallback
import app.ui.presenter.StatusObserver
import com.bumptech.glide.d_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.model.StartModel
import com.lorvoza.lang.movie.ui.StartActivity
import com.thinkup.splashad.api.TUSplashAd
import java.util.concurrent.Executors

internal class StartTask(private val activity: StartActivity, private val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Every AdManager call here receives !coldStart, so all lookups use the same flag.
                if (AdManager.shouldShowOpenAd(!activity.coldStart)) {
                    // The observer is attached before any load starts, so a result posted at once
                    // by the branches below is still seen; observeForever has no lifecycle owner,
                    // so it stays attached until removed.
                    val observer = StatusObserver(activity, 1)
                    activity.observer = observer

                    val event =
                        AdManager.getOpenAdEvent(!activity.coldStart)
                    event?.observeForever(observer)

                    val adEntity =
                        AdManager.getOpenAdEntity(!activity.coldStart)
                    val openEvent =
                        AdManager.getOpenAdEvent(!activity.coldStart)
                    if (adEntity != null) {
                        // adType 6 loads through InterstitialAds; every other type loads as a
                        // splash ad.
                        if (adEntity.adType == 6) {
                            InterstitialAds.load(adEntity, AdLoadCallback(openEvent, 5))
                        } else {
                            val ad = SplashAds.getSplashAd(adEntity)
                            // A splash that exists but is not ready is reported as Load_Failed
                            // instead of loaded again; only a missing one is created.
                            if (ad == null || !ad.isAdReady()) {
                                val callback = AdLoadCallback(openEvent, 5)
                                if (SplashAds.getSplashAd(adEntity) != null) {
                                    callback.post("Load_Failed")
                                } else {
                                    val application = AppUtils.application
                                    val adUnitCode = adEntity.adUnitCode
                                    val listener = SplashAdListener(adEntity, callback, 0)
                                    // 6000 is passed as the load timeout for TUSplashAd.
                                    val splashAd = TUSplashAd(application, adUnitCode, listener, 6000)
                                    // The ad is stored under its adUnitCode before loadAd, so a
                                    // later getSplashAd for the same entity finds this instance
                                    // rather than creating another.
                                    SplashAds.splashAdMap.put(adEntity.adUnitCode, splashAd)
                                    splashAd.loadAd()
                                    adEntity.adUnitIdentifier
                                    d_2.s(adEntity)
                                }
                            } else if (openEvent != null) {
                                // An ad that is already ready reports Load_Success at once without
                                // loading.
                                openEvent.postValue(AdStatus("Load_Success"))
                            }
                        }
                    } else if (openEvent != null) {
                        // With no ad entity for this launch kind, Load_Failed is posted so the
                        // observer can still move on.
                        openEvent.postValue(AdStatus("Load_Failed"))
                    }
                } else activity.showSplash()
            }

            1 -> {
                (FirebaseMessaging.getInstance().token as Task<Any?>).addOnCompleteListener(
                    CallbackDispatcher(
                        activity,
                        28
                    )
                )
                // Only launches after the first (launchCount 2 or more) request the open config;
                // with a count of 1 the app goes straight to the login check.
                if (UserConfigs.launchCount > 1) {
                    (activity.viewModel as StartModel).getOpen(
                        StartCallback(activity, 2)
                    )
                    if (UserConfigs.gaid.isEmpty()) {
                        // The advertising-id lookup blocks and must not run on the main thread, so
                        // it gets its own single-thread executor.
                        val executor = Executors.newSingleThreadExecutor()
                        executor.execute(
                            StartTask(
                                activity,
                                2
                            )
                        )
                        // shutdown lets the queued lookup finish and then lets the executor's
                        // thread end.
                        executor.shutdown()
                    }
                } else StartActivity.checkLoginAndStart(activity)
            }

            2 -> {
                try {
                    // A null id is stored as an empty string; on an exception gaid is left
                    // unchanged, so a later launch will try again.
                    UserConfigs.gaid =
                        AdvertisingIdClient.getAdvertisingIdInfo(activity)
                            .id ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Cancelling adJob stops further ad work; the login check is skipped while a
                // dialog is showing.
                activity.adJob?.cancel(null)
                if (!activity.isDialogExists) {
                    StartActivity.checkLoginAndStart(activity)
                }
            }
        }
    }
}
