/*
 * Holds splash ads in a shared map and looks up the one for an ad entity's unit.
 */
package app.ads

import com.lorvoza.lang.movie.bean.AdEntity
import com.thinkup.splashad.api.TUSplashAd

object SplashAds {
    // 预加载的开屏广告，按 adUnitCode 存放
    val splashAdMap = mutableMapOf<String, TUSplashAd>()

    fun getSplashAd(entity: AdEntity): TUSplashAd? {
        // Null when nothing was stored under that unit code.
        return splashAdMap[entity.adUnitCode]
    }
}
