package ad.manager

import api.CooperationApi
import api.HomeApi
import api.MessageApi
import api.MovieApi
import api.PaymentApi
import api.VersionApi
import api.WelfareApi
import com.lorvoza.lang.http.ApiClient
import com.lorvoza.lang.movie.BuildConfig

/**
 * Builds what `kind` names: the Java API services (22 to 29), each on the host of its area, for the
 * lazy holders in `api/`. Kinds 17 to 21 are callbacks and lazies that do nothing more and give Unit.
 */
class AdLazyFactory(
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            22 -> ApiClient.create(BuildConfig.amcHost, VersionApi::class.java)
            23 -> ApiClient.create(BuildConfig.apiHost, MovieApi::class.java)
            24 -> ApiClient.create(BuildConfig.cooperationHost, CooperationApi::class.java)
            25 -> ApiClient.create(BuildConfig.apiHost, HomeApi::class.java)
            27 -> ApiClient.create(BuildConfig.wealHost, PaymentApi::class.java)
            28 -> ApiClient.create(BuildConfig.miniHost, WelfareApi::class.java)
            29 -> ApiClient.create(BuildConfig.pushHost, MessageApi::class.java)
            else -> Unit
        }
    }
}
