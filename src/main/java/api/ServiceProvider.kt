/*
 * Acts as a function object whose integer kind selects what invoke builds or does. Kinds 0 to 3
 * create API clients for fixed base URLs, 4 and 6 create coroutine scopes, and 5 builds a billing
 * client. Kinds 7 and 9 start a screen, 16 and 20 to 25 construct adapters, and the remaining
 * listed kinds do nothing. Because invoke returns Any?, each caller must know which type its kind
 * yields and cast to it.
 */
package api

import androidx.datastore.preferences.protobuf.q0_2
import app.adapter.DevFuncAdapter
import app.adapter.FeedbackAdapter
import app.adapter.FindVideoAdapter
import app.adapter.LikeAdapter
import app.adapter.RechargeFooterDelegate
import app.adapter.SearchResultAdapter
import app.adapter.VipHeaderAdapter
import app.attribution.TaskNavigation
import com.lorvoza.lang.movie.utils.EnvirConfig.Environment
import com.hjq.permissions.XXPermissions
import com.lorvoza.lang.http.ApiClient
import coroutine.CoroutineLauncher
import coroutine.DispatcherProvider
import router.Router
import app.attribution.BillingManager
import com.android.billingclient.api.BillingClient

/**
 * 服务提供者 - 直接使用 when 语句
 */
class ServiceProvider(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // kind picks what to build. Kinds that only perform an action, or nothing, return Unit,
        // while the others return what they build.
        return when (kind) {
            // Kinds 0 to 3 each pair one base URL with one API interface through ApiClient.create.
            // The explicit return in kind 3 has the same effect as the plain branch value.
            0 -> ApiClient.create("https://report.video-app.example/", ErrorApi::class.java)
            1 -> ApiClient.create("https://user.video-app.example/", UserApi::class.java)
            2 -> ApiClient.create("https://wealth.video-app.example/", GoogleApi::class.java)
            3 -> {
                return ApiClient.create("https://h.video-app.example/", LegalUrlsHolder::class.java)
            }
            // Kinds 4 and 6 make the same call on the same dispatcher.
            4 -> CoroutineLauncher.createScope(DispatcherProvider.dispatcher)
            // The billing client of the current activity, with the shared purchase listener.
            5 -> BillingClient.newBuilder(q0_2.h())
                .setListener(BillingManager.listener)
                .enablePendingPurchases()
                .build()

            6 -> CoroutineLauncher.createScope(DispatcherProvider.dispatcher)
            // The notification permission screen is started and Unit is returned at once, without
            // waiting for the user's choice.
            7 -> {
                XXPermissions.startPermissionActivity(
                    q0_2.h(),
                    arrayOf("android.permission.POST_NOTIFICATIONS")
                )
                return Unit
            }
            // Kinds 8, 10 to 15 and 19 perform nothing and return Unit.
            8 -> return Unit
            // The arguments TaskNavigation(1, 0, "") and 6 are passed to Router.navigate as they
            // stand.
            9 -> {
                Router.navigate(
                    "/app/RewardActivity",
                    TaskNavigation(1, 0, ""),
                    6
                )
                return Unit
            }

            10 -> {
                return Unit
            }

            11 -> {
                return Unit
            }

            12 -> {
                return Unit
            }

            13 -> {
                return Unit
            }

            14 -> {
                return Unit
            }

            15 -> return Unit
            16 -> {
                // This branch and kind 23 have no explicit return, so the when value is returned.
                // Each call constructs a new adapter.
                FindVideoAdapter()
            }
            19 -> {
                return Unit
            }

            20 -> {
                return VipHeaderAdapter()
            }

            21 -> {
                return RechargeFooterDelegate()
            }
            22 -> {
                // A search adapter starts with an empty keyword.
                return SearchResultAdapter().apply {
                    keyword = ""
                }
            }

            23 -> {
                DevFuncAdapter()
            }
            24 -> {
                return FeedbackAdapter()
            }
            25 -> {
                return LikeAdapter()
            }
            else -> {
                // Any other kind (17, 18 and those outside 0 to 25) returns the stored environment,
                // defaulting to DEVELOPTEST_1. valueOf throws IllegalArgumentException if the stored
                // name is not an Environment constant.
                Environment.valueOf(
                    Router.mmkv.decodeString("current_environment", "DEVELOPTEST_1")
                    ?: "DEVELOPTEST_1"
                )
            }
        }
    }
}
