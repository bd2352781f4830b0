/*
 * Requests the user's remaining wallet balance and publishes it through walletBeanLiveData for
 * observers.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.PaymentApiHolder
import com.lorvoza.lang.movie.bean.WalletBean

class WalletModel : ReportViewModel() {
    val walletBeanLiveData = MutableLiveData<WalletBean>()

    fun getWallet() {
        makeCall {
            onRequest {
                PaymentApiHolder.getApi().getUserRemaining()
            }
            // A null result leaves the last published wallet value in place.
            onSuccess { result: WalletBean? ->
                result?.let {
                    walletBeanLiveData.value = it
                }
            }
        }
    }
}
