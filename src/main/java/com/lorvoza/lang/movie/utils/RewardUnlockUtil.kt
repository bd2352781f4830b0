/*
 * Shows a rewarded video ad and reports a successful unlock through a callback. watchAd attaches
 * one observer to AdvertManager's video-unlock status stream, with the activity as lifecycle
 * owner. It then either shows an ad that is already loaded, or shows a loading dialog, preloads an
 * ad and flags that the ad should be shown once loading finishes. onWatchAdStatus reacts to load
 * success, close and load failure, and detaches the observer on close or failure.
 */
package com.lorvoza.lang.movie.utils

import androidx.lifecycle.Observer

import com.hjq.toast.Toaster
import com.lorvoza.lang.frame.activity.AbsActivity
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.model.SingleLiveEventWithRemove
import com.lorvoza.lang.style.view.loading.LoadingDialogManager
import com.lorvoza.lang.movie.api.Callback
import com.obvavex.base.googleads.AdStatus
import com.obvavex.base.googleads.AdvertManager

import kotlin.jvm.internal.Ref

/**
 * 激励广告看视频解锁相关的工具类
 */
object RewardUnlockUtil {
    /**
     * A single shared observer, so a new watchAd call replaces the previous flow's observer.
     */
    lateinit var taskGoldObserver: Observer<AdStatus>


    /**
     * 看视频解锁
     */
    fun watchAd(activity: AbsActivity, callback: Callback<Boolean?>) {
        // BooleanRef lets the observer lambda and onWatchAdStatus share one mutable flag for this
        // call.
        val isVideoUnlockWait = Ref.BooleanRef() // 广告加载完成后是否需要立即展示
        // The previous observer is removed first so its callback can't fire for this new ad.
        if (::taskGoldObserver.isInitialized) {
            AdvertManager.getVideoUnlockStatus()?.removeObserver(taskGoldObserver)
        }
        taskGoldObserver = Observer { adStatus: AdStatus ->
            onWatchAdStatus(
                isVideoUnlockWait,
                callback,
                adStatus
            )
        }
        val videoUnlockStatus: SingleLiveEventWithRemove<AdStatus>? =
            AdvertManager.getVideoUnlockStatus()
        // When the status stream is null, no observer is attached and no status will arrive for
        // this call.
        videoUnlockStatus?.observe(activity, taskGoldObserver)
        if (AdvertManager.isVideoUnlockReady()) {
            AdvertManager.showVideoUnlockReward()
        } else {
            LoadingDialogManager.get().showLoading(activity)
            isVideoUnlockWait.element = true
            AdvertManager.preLoadVideoUnlockReward()
        }
    }


    private fun onWatchAdStatus(
        isVideoUnlockWait: Ref.BooleanRef,
        callback: Callback<Boolean?>,
        adStatus: AdStatus
    ) {
        CommUtil.logTest("AdvertManagerTAG:" + adStatus.status)
        when (adStatus.status) {
            Constant.AD_CALLBACK_LOAD_SUCCESS -> {
                LoadingDialogManager.get().dismissLoading()
                if (isVideoUnlockWait.element) {
                    AdvertManager.showVideoUnlockReward()
                }
                // The flag is cleared so a later load success does not show the ad a second time.
                isVideoUnlockWait.element = false
            }

            Constant.AD_CALLBACK_CLOSE -> {
                // 解锁状态回调
                AdvertManager.getVideoUnlockStatus()?.removeObserver(taskGoldObserver)
                // The callback is only ever called with true; a close without a true param ends
                // the flow silently.
                if (adStatus.param == true) {
                    callback.onResult(true)
                }
            }

            // On failure the callback is not called; the user only sees the toast.
            Constant.AD_CALLBACK_LOAD_FAILED -> {
                LoadingDialogManager.get().dismissLoading()
                AdvertManager.getVideoUnlockStatus()?.removeObserver(taskGoldObserver)
                Toaster.show(R.string.ads_topon_loaded_error)
            }
        }
    }
}
