/*
 * Runs network requests for its subclasses and sends each result to the request's success or error
 * callback. makeCall lets a builder configure a Request, then adds start, response and completion
 * handlers. The start and completion handlers show and hide a loading dialog. The response handler
 * uses CallbackRouter kind 0 to send responses back to onRequestResponse. Transport failures
 * become error responses that carry a network error code, and a logout code is also posted on
 * errMsg for observers.
 */
package com.lorvoza.lang.frame

import androidx.datastore.preferences.protobuf.q0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.NetWorkCode
import com.lorvoza.lang.http.Request
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.lorvoza.lang.style.view.loading.LoadingDialogManager
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

open class BaseViewModel : ViewModel() {
    companion object {
        const val POP_OWNER: Int = -1

        @JvmStatic
        fun <T> onRequestResponse(
            model: BaseViewModel,
            request: Request<BaseResponse<T>, T>,
            response: BaseResponse<T>?
        ) {
            // handled is Unit only when a matching callback existed, and a missing success or
            // error callback leaves it null. Example: code "200" with no success callback set
            // falls through to the Data Error report below.
            val handled = if (response != null) {
                if (response.code == "200") {
                    @Suppress("UNCHECKED_CAST")
                    request.success?.let { it(response.data as T); Unit }
                } else {
                    if (response.code == "unknown_error_code") {
                        response.msg.length
                    }
                    if (response.code == "user-2") {
                        // This is posted in addition to the error callback, so observers of errMsg
                        // see the logout whether or not error is set.
                        model.errMsg.postValue("USER_LOGOUT")
                    }
                    request.error?.let { it(response); Unit }
                }
            } else null
            // No response, or no callback took it: report a data error
            if (handled == null) {
                // If error is also null, nothing is reported for this response.
                request.error?.invoke(
                    BaseResponse<T>(NetWorkCode.ERROR_CODE_DataErr.code, "Data Error", null)
                )
            }
        }
    }

    /**
     * Starts at 0 and is set to POP_OWNER by popSelfOwner, which lets an observer react to the pop
     * signal.
     */
    internal val viewBaseLD: MutableLiveData<Int> = MutableLiveData(0)

    val errMsg: MutableLiveData<String> = MutableLiveData()

    fun <T> makeCall(
        enableProgressDialog: Boolean = false,
        disableProgressDialog: Boolean = true,
        buildRequest: Request<BaseResponse<T>, T>.() -> Unit
    ) {
        val request = Request<BaseResponse<T>, T>()
        // The builder runs before the handlers below are attached to the same request, so callers
        // set success and error inside it.
        buildRequest(request)
        request.onStart {
            if (enableProgressDialog) {
                // MainScope dispatches to the main thread, which the loading dialog needs
                // whichever thread onStart runs on.
                MainScope().launch {
                    LoadingDialogManager.get().showLoading(q0_2.h())
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        request.onResponse(CallbackRouter(0, this, request) as (BaseResponse<T>?) -> Unit)
        request.onComplete {
            if (disableProgressDialog) {
                MainScope().launch {
                    LoadingDialogManager.get().dismissLoading()
                }
            }
        }
        request.toRequest(viewModelScope) {
            // Map the failure cause to a network error code
            val response = BaseResponse<T>(NetWorkCode.ERROR_CODE_Unknown.code, it.message ?: "Unknown", null)
            when (it) {
                is IllegalStateException -> {
                    response.code = NetWorkCode.ERROR_CODE_NotJson.code
                    request.error?.invoke(response)
                }
                is UnknownHostException -> {
                    response.code = NetWorkCode.ERROR_CODE_NotHost.code
                    request.error?.invoke(response)
                }
                is TimeoutException -> {
                    response.code = NetWorkCode.ERROR_CODE_Timeout.code
                    request.error?.invoke(response)
                }
                is SocketTimeoutException -> {
                    response.code = NetWorkCode.ERROR_CODE_Timeout.code
                    request.error?.invoke(response)
                }
                else -> if (request.error != null) {
                    request.error?.invoke(response)
                }
            }
        }
    }

    fun popSelfOwner() {
        viewBaseLD.postValue(POP_OWNER)
    }
}
