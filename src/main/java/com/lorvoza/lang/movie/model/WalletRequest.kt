/*
 * Makes the payment API's getUserRemaining call two ways: a top-level function with a declared
 * BaseResponse of WalletBean, and a class method.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.WalletBean

suspend fun requestWallet(): BaseResponse<WalletBean> {
    return PaymentApiHolder.getApi().getUserRemaining()
}

class WalletRequest {
    /**
     * The return type is inferred from getUserRemaining rather than declared.
     */
    suspend fun execute() = PaymentApiHolder.getApi().getUserRemaining()
}
