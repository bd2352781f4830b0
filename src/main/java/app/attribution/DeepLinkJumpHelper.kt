/*
 * Turns a deep link or campaign string into a stored deep link and batch id. For a logged-in user
 * it then uploads an attribution event and posts false to the ATTRIBUTE_JUMP_VIDEO channel.
 */
package app.attribution

import android.net.Uri
import event.EventBus
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLDecoder

object DeepLinkJumpHelper {

    fun handleDeepLink(deeplink: String, campaign: String, source: Int?) {
        e_2.a("AppsFlyerLib", "DeepLinkJump : $deeplink"+",campaign: $campaign")
        if (deeplink.isBlank() && campaign.isBlank()) return

        // A non-blank deeplink takes priority over campaign. Its batchId query parameter is taken,
        // and the URL-decoded link is stored; if decoding rejects the string, the raw link is
        // stored instead.
        val batchId: String = if (deeplink.isNotBlank()) {
            val uri = Uri.parse(deeplink)
            val batchId = uri.getQueryParameter("batchId").toString()
            UserConfigs.deepLink = try {
                URLDecoder.decode(deeplink, "UTF-8")
            } catch (e: IllegalArgumentException) {
                deeplink
            }
            batchId
        } else if (campaign.isNotBlank()) {
            // Campaign is read as underscore-separated parts, with the second as fakeId and the
            // third as batchId. For example, "x_123_b9" gives fakeId 123 and batchId b9; with
            // fewer than three parts, both stay empty.
            val split = campaign.split("_")
            var fakeId = ""
            val batchId = if (split.size > 2) {
                fakeId = split[1]
                split[2]
            } else {
                ""
            }
            UserConfigs.deepLink = "starshortadj://playdetail?fakeId=$fakeId"
            batchId
        } else {
            ""
        }

        UserConfigs.batchId = batchId
        e_2.a("AppsFlyerLib", "DeepLink Save batchId : ${UserConfigs.batchId},deepLink: ${UserConfigs.deepLink}")

        // batchId and deepLink are saved before this login check, so a logged-out user keeps them
        // in UserConfigs but gets no event or jump.
        if (!UserConfigs.isLogin()) return
        // 上报归因成功
        if (UserConfigs.deepLink.isNullOrBlank()) return
        e_2.a("AppsFlyerLib", "归因: ${UserConfigs.deepLink}")
        ReportManager.uploadAnalytics(AnalyticsBean(
            type = 902,
            event = "Attribution_Drama_Jump",
            dramaId = source,
            batchId = batchId
        ))

        CoroutineScope(Dispatchers.Main).launch {
            EventBus.channel("ATTRIBUTE_JUMP_VIDEO").send(false)
        }
    }
}
