package ad.manager

import android.widget.FrameLayout
import app.ads.AdViewCache
import app.context.AppUtils
import app.network.AdLoadCallback
import com.thinkup.banner.api.TUBannerView

/**
 * Loads the next banner of the player, [width] by [height] pixels, into the banner cache; once it
 * has loaded, the banner event has the player show it in place of the one it shows.
 */
class BlockFunction(private val width: Int, private val height: Int) : () -> Unit {

    override fun invoke() {
        val entity = AdManager.getAdEntity("StarShort_Android_Banner") ?: return
        val banner = TUBannerView(AppUtils.application)
        banner.setPlacementId(entity.adUnitCode)
        banner.layoutParams = FrameLayout.LayoutParams(width, height)
        banner.setBannerAdListener(AdLoadListener(entity, AdLoadCallback(AdManager.bannerEvent, 5), 3))
        AdViewCache.loadedBanners[entity.adUnitIdentifier] = banner
        banner.loadAd()
    }
}
