package ad.manager

import api.CooperationApiProvider
import api.ResultCallback
import com.lorvoza.lang.http.toEmptyVersionParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the user's ad positions and keeps them in [AdManager.adEntityMap], by position
 * identifier ("StarShort_open_cold", ...); a failed fetch keeps the positions known before. Then
 * [callback] is told, on the main thread.
 */
class FetchAdConfigTask(
    private val callback: ResultCallback,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val positions = CooperationApiProvider.getCooperationApi().getAdPositionConfig(toEmptyVersionParams()).data
            if (positions != null) {
                AdManager.adEntityMap = positions.associateByTo(LinkedHashMap()) { it.adUnitIdentifier }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            callback.onResult(null)
        }
    }
}
