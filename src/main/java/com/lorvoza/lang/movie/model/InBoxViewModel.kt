/*
 * Loads inbox entries in pages of 20, adds each page to inboxList and posts that list through
 * inboxListLiveData. toId is the cursor: it starts at 0 and then holds the id of the first entry
 * of the last non-empty page. Marking entries read either changes local flags only or calls the
 * server and then refreshes the red point.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.InboxBean
import api.MessageApiHolder
import api.ResultCallback

class InBoxViewModel : BaseViewModel() {

    /**
     * While this is 0 it is left out of the request, and empty or failed responses post an empty
     * list only in that state.
     */
    var toId = 0
    val inboxList = ArrayList<InboxBean>()
    val inboxListLiveData = MutableLiveData<ArrayList<InboxBean>>()

    fun getInboxList() {
        val params = HashMap<String, Any>()
        if (toId > 0)params["toId"] = toId
        params["limit"] = 20
        makeCall {
            onRequest {
                MessageApiHolder.api.getInboxList(params)
            }
            onSuccess { arrayList ->
                if (arrayList != null && arrayList.size > 0) {
                    // For example, a page whose first entry has id 57 makes the next call send
                    // toId=57.
                    toId = arrayList.first().id
                    inboxList.addAll(arrayList)
                    // The same list instance is posted each time, so observers get every entry
                    // loaded so far.
                    inboxListLiveData.value = inboxList
                } else if (toId == 0) {
                    inboxListLiveData.value = ArrayList()
                }
            }
            onError {
                if (toId == 0) {
                    inboxListLiveData.value = ArrayList()
                }
            }
        }
    }

    /**
     * Sends no request; only local readStatus values change.
     */
    fun uploadAllReadStatus() {
        inboxList.forEach {
            it.readStatus = 1
        }
        inboxListLiveData.value = inboxList
    }

    fun cancelInboxRedPoint(inboxUserRecordId : Int, readAll:Boolean = false ,resultCallback: ResultCallback? = null) {
        val params = HashMap<String, Any>()
        params["inboxUserRecordId"] = inboxUserRecordId
        params["readAll"] = readAll

        makeCall(true) {
            onRequest {
                MessageApiHolder.api.markInboxRead(params.toVersionParams())
            }
            onSuccess {
                UserConfigs.loginServer.getRedPoint()
                // The callback gets true once the request succeeds and the red point refresh has
                // been called, and false on error.
                resultCallback?.onResult(true)
            }
            onError {
                resultCallback?.onResult(false)
            }
        }
    }

}
