package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.movie.api.Callback

internal class ReceiveBonusCall(
    private val params: HashMap<Any, Any>,
    private val model: RewardsModel,
    private val callback: Callback<BaseResponse<Any>>
) : (Request<BaseResponse<Any?>, Any?>) -> Unit {
    /**
     * Each request stage goes to its own part: requestBonus sends params, BonusReceiveHandler
     * refreshes the wallet before the callback hears, and the error stage uses the shared
     * BonusReceiveToaster.
     */
    override fun invoke(request: Request<BaseResponse<Any?>, Any?>) {
        request.onRequest { requestBonus(params) }
        request.onSuccess(BonusReceiveHandler(model, callback))
        request.onError(BonusReceiveToaster)
    }
}
