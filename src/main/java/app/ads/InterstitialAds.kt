/*
 * Keeps one interstitial per ad unit code in a shared map, creating and loading it on demand and
 * showing it later once it reports ready. load stores the new ad in the map before starting its
 * load, with an AdLoadListener built with type 1. show replaces that listener with one built with
 * type 2 just before showing. An existing map entry makes load post "Load_Failed" and return
 * without loading again.
 */
package app.ads

import ad.manager.AdLoadListener
import android.app.Activity
import app.context.AppUtils
import app.network.AdLoadCallback
import com.bumptech.glide.d_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.thinkup.core.api.TUShowConfig
import com.thinkup.interstitial.api.TUInterstitial

object InterstitialAds {
    // 预加载的插页广告
    val interstitials = mutableMapOf<String, TUInterstitial?>()

    /**
     * Null covers both an unknown unit code and a code whose stored value is null.
     */
    fun getInterstitial(entity: AdEntity): TUInterstitial? {
        return if (interstitials.containsKey(entity.adUnitCode)) {
            interstitials[entity.adUnitCode]
        } else {
            null
        }
    }

    fun load(adEntity: AdEntity, listener: AdLoadCallback?) {
            val interstitial = getInterstitial(adEntity)
            if (interstitial != null) {
                listener?.post("Load_Failed")
                return
            }

            val application = AppUtils.application
            val splashAdListener = AdLoadListener(adEntity, listener, 1)
            val ad = TUInterstitial(application, adEntity.adUnitCode)
            ad.setAdListener(splashAdListener)
            // The ad is stored before load() starts, so a second load call for the same unit while
            // this one is in progress returns early.
            interstitials[adEntity.adUnitCode] = ad

            d_2.s(adEntity)
            ad.load()

    }

    // 展示插页广告
    fun show(activity: Activity, adEntity: AdEntity, listener: AdLoadCallback?) {
        val interstitial = getInterstitial(adEntity)
        if (interstitial != null && interstitial.isAdReady()) {
            val showConfig = TUShowConfig.Builder()
                .scenarioId(adEntity.adUnitIdentifier)
                .build()

            val callback = AdLoadListener(adEntity, listener, 2)
            // Swapping the listener here sends callbacks during display through type 2 instead of
            // the type 1 listener set at load time.
            interstitial.setAdListener(callback)

            interstitial.show(activity, showConfig)
        } else {
            // A missing ad and an ad that is not ready yet both report the same failure text.
            listener?.post("Load_Failed")
        }
    }
}
