package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.movie.api.Callback

internal class ReceiveBonusCall(
    private val params: HashMap<Any, Any>,
    private val model: RewardsModel,
    private val callback: Callback<BaseResponse<Any?>?>?
) : (Request<BaseResponse<Any?>?, Any?>) -> Unit {
    /**
     * Each request stage goes to its own class. params, model and callback are handed on, and the
     * error stage uses one shared ReceiveBonusError.
     */
    override fun invoke(request: Request<BaseResponse<Any?>?, Any?>) {
        request.onRequest(ReceiveBonusRequest(params))
        request.onSuccess(ReceiveBonusSuccess(model, callback))
        request.onError(ReceiveBonusError)
    }
}
