/*
 * Collects the lifecycle callbacks for one request and runs them in a coroutine. toRequest calls
 * start on the main dispatcher and runs the request block on the IO dispatcher. It then passes the
 * result, which may be null, to response back on main, routes any Exception to exceptionBlock, and
 * calls complete last. Callbacks must be registered before toRequest is called.
 */
package com.lorvoza.lang.http

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

typealias Error<T> = (T) -> Unit
typealias Success<K> = (K) -> Unit
typealias RequestBlock<T> = (suspend () -> T?)
typealias Response<T> = (T?) -> Unit
typealias VersionParams = RequestBody
typealias Start = (() -> Unit)
typealias Complete = (() -> Unit)

class Request<T,K> {
    private var start: Start? = null
    private var complete: Complete? = null
    private var response: Response<T>? = null
    internal var request: RequestBlock<T>? = null
    var success: Success<K>? = null
    var error: Error<T>? = null

    fun onComplete(complete: Complete){
        this.complete = complete
    }
    fun onError(error: Error<T>){
        this.error = error
    }
    fun onRequest(request: RequestBlock<T>){
        this.request = request
    }
    fun onResponse(response: Response<T>){
        this.response = response
    }
    fun onStart(start: Start){
        this.start = start
    }
    fun onSuccess(success: Success<K>){
        this.success = success
    }
    fun toRequest(
        viewModelScope: CoroutineScope,
        exceptionBlock: (Exception) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            start?.invoke()
            try {
                val realResponse = withContext(Dispatchers.IO) {
                     // If no request block is registered, the result is null and response still
                     // runs with null.
                     val request  = request?.invoke()
                    request
                }
                response?.invoke(realResponse)
            } catch (exception: Exception) {
               // Exceptions thrown by start are not caught here, because start runs before the
               // try.
               exceptionBlock(exception)
            }finally {
                // Runs after both success and failure, so it also runs after exceptionBlock.
                complete?.invoke()
            }
        }
    }
}
