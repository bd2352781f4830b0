/*
 * Runs a navigation or app action when a result arrives, and which action depends on the
 * constructor that built the callback. The (payload, actionType) constructor sets mode 0: the
 * payload is parsed as a URI and handed with actionType to DeepLinkHandler. The (actionType,
 * payload) constructor sets mode 1: actionType picks a destination such as video detail, a
 * MainActivity tab, recharge, my list, a web view, an external link or a pending task grant. The
 * argument t of onResult is never read.
 */
package app.attribution

import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.protobuf.q0_2
import api.ResultCallback
import app.context.AppUtils
import app.events.ResultHelper
import com.lorvoza.lang.router.ext.navigationTo
import com.lorvoza.lang.movie.ui.MyListActivity

/**
 * 动作结果回调: 按跳转目标类型分发. */
internal class ActionResultCallback private constructor(
    private val mode: Int,
    private val actionType: Int?,
    private val payload: String
) : ResultCallback {

    /**
     * Only the argument order picks the mode: (Int?, String) gives mode 1 and (String, Int?) on
     * the next constructor gives mode 0.
     */
    constructor(actionType: Int?, payload: String) : this(1, actionType, payload)

    constructor(payload: String, actionType: Int?) : this(0, actionType, payload)

    override fun onResult(t: Any?) {
        when (mode) {
            0 -> {
                // A blank payload gives a null URI instead of parsing an empty string, and
                // DeepLinkHandler is still called with it.
                val uri = if (payload.isNotBlank()) Uri.parse(payload) else null
                DeepLinkHandler.handleSchemeUri(uri, actionType)
            }

            else -> {
                // Types not listed here, such as 7 or null, reach the empty branch and do nothing.
                when (actionType) {
                    1 -> {
                        if (payload.isNotEmpty()) AttributionManager.jumpVideoDetail(payload, source = 40)
                    }

                    // Types 2, 4 and 6 open MainActivity with tab position 0, 2 and 3, and with no
                    // target section (-1 for both id and type).
                    2 -> {
                        val navPath = "/app/MainActivity"
                        val nav = HomeSectionNavigation(
                            position = 0,
                            sectionId = -1,
                            sectionType = -1
                        )
                        navigationTo(navPath, params = nav)
                    }

                    3 -> {
                        val path = "/app/recharge/RechargeActivity"
                        navigationTo(path)
                    }

                    4 -> {
                        val position = 2
                        val navPath = "/app/MainActivity"
                        val nav = HomeSectionNavigation(
                            position = position,
                            sectionId = -1,
                            sectionType = -1
                        )
                        navigationTo(navPath, params = nav)
                    }

                    5 -> {
                        val activity = q0_2.h()
                        MyListActivity.start(activity, false)
                    }

                    6 -> {
                        val inAppPushPosition = 3
                        val navPath = "/app/MainActivity"
                        val nav = HomeSectionNavigation(
                            position = inAppPushPosition,
                            sectionId = -1,
                            sectionType = -1
                        )
                        navigationTo(navPath, params = nav)
                    }

                    8 -> {
                        val msg = payload
                        AttributionManager.openWebView(msg)
                    }

                    9 -> {
                        // The payload is trimmed before parsing. FLAG_ACTIVITY_NEW_TASK is needed
                        // because the start comes from the application context. The
                        // resolveActivity check skips the start when no installed app handles the
                        // URI, which avoids ActivityNotFoundException.
                        val str1 = payload
                        val str2 = str1.trim()
                        val url = Uri.parse(str2)
                        val intent = Intent(Intent.ACTION_VIEW, url)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val application = AppUtils.application
                        if (intent.resolveActivity(application.packageManager) != null) {
                            AppUtils.application.startActivity(intent)
                        }
                    }

                    10 -> {
                        val str = payload
                        // The pending flag is set before parsing. A payload of "15" sets
                        // grantTaskValue to 15, while "abc" leaves the flag true and the value
                        // unchanged.
                        ResultHelper.grantTaskPending = true
                        try {
                            ResultHelper.grantTaskValue = str.toInt()
                        } catch (e: Exception) {
                        }
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
