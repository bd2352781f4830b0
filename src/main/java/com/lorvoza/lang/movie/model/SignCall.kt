/*
 * Configures a sign request whose outcome lands in signSuccessLiveData: on success the bean is
 * posted only from the block given to getWallet, and on error null is posted.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.Request
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.bean.SignSuccessBean

internal class SignCall(private val params: HashMap<Any, Any>,private val model: RewardsModel) : (Request<BaseResponse<SignSuccessBean?>,
        SignSuccessBean?>) -> Unit {
    override fun invoke(request: Request<BaseResponse<SignSuccessBean?>, SignSuccessBean?>) {
        request.onRequest {
            MiniApi.create().sign(params.toVersionParams())
        }
        request.onSuccess { bean ->
            model.getWallet {
                // Both steps wait for the getWallet block, so observers of signSuccessLiveData
                // hear of the sign only then.
                model.getSignInfo()
                model.signSuccessLiveData.value = bean
            }
        }
        request.onError {
            model.signSuccessLiveData.value = null
        }
    }
}
