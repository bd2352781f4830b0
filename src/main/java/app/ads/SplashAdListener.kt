/*
 * Forwards splash ad SDK callbacks to d_2 and to an optional AdLoadCallback as status strings, and
 * keeps SplashAds.splashAdMap in step. adType 0 ignores click, show and dismiss events and acts
 * only on load results. Any other value handles every event. Entries leave the shared map after a
 * show for non-zero types, and after a load failure only for type 0.
 */
package app.ads

import app.network.AdLoadCallback
import com.bumptech.glide.d_2
import com.lorvoza.lang.movie.bean.AdEntity
import com.thinkup.core.api.AdError
import com.thinkup.core.api.TUAdInfo
import com.thinkup.splashad.api.TUSplashAdEZListener
import com.thinkup.splashad.api.TUSplashAdExtraInfo

class SplashAdListener(
    private val entity: AdEntity,
    private val listener: AdLoadCallback?,
    private val adType: Int
) : TUSplashAdEZListener() {

    override fun onAdClick(info: TUAdInfo?) {
        when (adType) {
            0 -> {
            }
            else -> {
                d_2.f(
                    entity, info!!.networkName
                )
                if (listener != null) {
                    listener?.post("AD_Click")
                }
            }
        }
    }

    override fun onAdShow(info: TUAdInfo?) {
        when (adType) {
            0 -> {
            }
            else -> {
                // The scaling is applied before d_2.e sees the value, so an ecpm of 1.5 is passed
                // on as 150.
                val ecpm = info!!.ecpm * 100 //美分
                d_2.e(
                    entity, info.networkName, ecpm
                )
                // After the show is reported, this unit's cache entry is removed.
                if (listener != null) {
                    listener?.post("AD_Show")
                }

                // 清空已经展示过的广告
                SplashAds.splashAdMap.remove(entity.adUnitCode)
            }
        }
    }

    /**
     * Only non-zero types pass a dismiss to the listener; type 0 drops it silently.
     */
    override fun onAdDismiss(info: TUAdInfo?, splashAdExtraInfo: TUSplashAdExtraInfo?) {
        when (adType) {
            0 -> {
            }
            else -> {
                if (listener != null) {
                    listener?.post("AD_Dismiss")
                }
            }
        }
    }

    /**
     * Both branches are identical, so a successful load is reported the same way whatever adType
     * is.
     */
    override fun onAdLoaded() {
        when (adType) {
            0 -> {
                d_2.p(entity)
                if (listener != null) {
                    listener?.post("Load_Success")
                }
            }
            else -> {
                d_2.p(entity)
                if (listener != null) {
                    listener?.post("Load_Success")
                }
            }
        }
    }

    override fun onNoAdError(error: AdError?) {
        when (adType) {
            0 -> {
                error?.printStackTrace()

                // When error is null, calling toString on the null result gives the text "null",
                // so d_2.g still receives a string.
                d_2.g(
                    entity, error?.fullErrorInfo.toString()
                )

                if (listener != null) {
                    listener?.post("Load_Failed")
                }

                // Only adType 0 removes the cache entry on failure; other types keep it.
                SplashAds.splashAdMap.remove(entity.adUnitCode)
            }
            else -> {
                error?.printStackTrace()

                d_2.g(
                    entity, error?.fullErrorInfo.toString()
                )

                if (listener != null) {
                    listener?.post("Load_Failed")
                }
            }
        }
    }
}
