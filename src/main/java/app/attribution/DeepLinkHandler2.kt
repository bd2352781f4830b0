/*
 * Handles AppsFlyer deep-link resolution. Error and not-found results are reported under code 1
 * and stop there. Any other status stores the deep link value and campaign into
 * UserConfigs.appsFlyerDeepLink and reports the media source. It writes the same deepLink and
 * campaign keys that AttributionManager's conversion callback uses.
 */
package app.attribution

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.base.UserConfigs

class DeepLinkHandler2: DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.ERROR -> {
                e_2.a(
                    "AttributeLog",
                    "归因失败-didResolveDeepLink:$deepLinkResult"
                )
                ReportManager.reportError(
                    code = 1,
                    errorName = "归因失败-didResolveDeepLink",
                    msg = "$deepLinkResult"
                )
                return
            }

            DeepLinkResult.Status.NOT_FOUND -> {
                e_2.a(
                    "AttributeLog",
                    "NotFound-didResolveDeepLink:$deepLinkResult"
                )
                ReportManager.reportError(
                    code = 1,
                    errorName = "NotFound-didResolveDeepLink",
                    msg = "$deepLinkResult"
                )
                return
            }

            else -> {}
        }

        // deepLink can still be null here. Each field then becomes null, and the map is stored
        // with null entries.
        val deepLinkObj = deepLinkResult.deepLink
        val mediaSource: String? = deepLinkObj?.mediaSource
        val deepLinkValue: String? = deepLinkObj?.deepLinkValue
        val campaign: String? = deepLinkObj?.campaign
        val map = mutableMapOf<String, String?>()
        map["deepLink"] = deepLinkValue
        map["campaign"] = campaign
        UserConfigs.appsFlyerDeepLink = map

        ReportManager.reportError(
            code = 1,
            errorName = "归因成功-didResolveDeepLink",
            msg = "media_source=$mediaSource deep_link_value= $deepLinkValue campaign= $campaign"
        )
        e_2.a(
            "AttributeLog",
            "归因成功-didResolveDeepLink:media_source=$mediaSource deep_link_value= $deepLinkValue campaign= $campaign"
        )
    }
}
