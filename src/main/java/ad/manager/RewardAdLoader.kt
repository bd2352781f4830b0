/*
 * Loads reward video ads for each ad unit code and keeps the newest ad object and its cache time
 * in two maps keyed by that code. loadAd checks the cache first and returns early while a cached
 * ad is still fresh. Otherwise it clears the entry, builds a new ad with a listener around the
 * caller's callback, starts loading and caches the new ad. Neither map is locked.
 */
package ad.manager

import app.context.AppUtils
import app.network.AdLoadCallback
import com.bumptech.glide.d_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.thinkup.rewardvideo.api.TURewardVideoAd

object RewardAdLoader {
    @JvmField
    val adCache = LinkedHashMap<String, TURewardVideoAd?>()

    @JvmField
    val adLoadTimes = LinkedHashMap<String, Long>()

    @JvmStatic
    fun loadAd(adEntity: AdEntity, callback: AdLoadCallback?) {
        // A key that maps to null counts as having no ad, so loading goes ahead without the time
        // check.
        if (adCache.containsKey(adEntity.adUnitCode) && adCache[adEntity.adUnitCode] != null) {
            if (!isLoadAllowed(adEntity)) {
                logAdEvent(adEntity.adUnitCode, "has ad not start load ")
                return
            }
            cacheAd(adEntity, null)
        }
        val rewardAd = TURewardVideoAd(AppUtils.application, adEntity.adUnitCode)
        val adLoadListener = AdLoadListener(adEntity, callback, 0)
        rewardAd.setAdListener(adLoadListener)
        d_2.s(adEntity)
        logAdEvent(adEntity.adUnitCode, "start load")
        rewardAd.load()
        // The ad is cached as soon as load() is called, before it finishes, so its age counts from
        // the start of loading.
        cacheAd(adEntity, rewardAd)
    }

    // A cached ad unit may only be reloaded once its last load is 30 minutes old.
    @JvmStatic
    fun isLoadAllowed(adEntity: AdEntity) : Boolean{
        val updateTime = adLoadTimes[adEntity.adUnitCode] ?: 0L
        return System.currentTimeMillis() - updateTime >= 1800000L
    }

    @JvmStatic
    fun logAdEvent(code: String, content: String) {
    }

    @JvmStatic
    fun cacheAd(entity: AdEntity, ad: TURewardVideoAd?) {
        adCache[entity.adUnitCode] = ad
        adLoadTimes[entity.adUnitCode] = System.currentTimeMillis()
    }
}
