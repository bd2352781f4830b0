/*
 * Fetches the current user's wallet data through the payment API's getUserRemaining call.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.WalletBean

/** 拉取钱包 */
suspend fun fetchWallet(): BaseResponse<WalletBean> {
    return PaymentApiHolder.getApi().getUserRemaining()
}
