package app.network

import com.lorvoza.lang.movie.bean.AdStatus
import com.lorvoza.lang.movie.model.SingleLiveEventWithRemove

/**
 * Carries an ad's load and show statuses ("Load_Success", "Load_Failed", "AD_Show", ...) to the
 * live event that the waiting screen observes. [remove] is that event; [kind] says which ad flow
 * made the callback.
 */
class AdLoadCallback(@JvmField val remove: SingleLiveEventWithRemove<AdStatus>?, val kind: Int) {
    fun post(status: String) {
        remove?.postValue(AdStatus(status))
    }
}
