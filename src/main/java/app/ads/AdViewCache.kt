package app.ads

import com.thinkup.banner.api.TUBannerView

/** The player's banner views by ad unit: the one loaded and waiting, and the one on screen. */
object AdViewCache {
    val loadedBanners = HashMap<String, TUBannerView?>()
    val showingBanners = HashMap<String, TUBannerView?>()
}
