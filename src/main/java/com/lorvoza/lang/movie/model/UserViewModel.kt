/*
 * Loads wallet and membership data through makeCall, copies each successful result into shared
 * UserConfigs state, and then publishes it through LiveData and an optional callback. A null
 * response body leaves the state, the LiveData and the callback untouched.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.ApiService
import api.ResultCallback
import api.instance
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.bean.WalletBean

class UserViewModel : BaseViewModel() {
    val getWalletState = MutableLiveData<Boolean>()
    val vipMemberBeanLiveData = MutableLiveData<List<MemberInfo>>()

    fun getWallet(callback: ResultCallback? = null) {
        makeCall {
            onRequest { ApiService.instance().getWallet() }
            onSuccess { bean: WalletBean? ->
                if (bean != null) {
                    // Only the two amounts are copied onto the existing UserConfigs.walletBean,
                    // which stays the same object; getWalletState is only ever set to true.
                    UserConfigs.walletBean.bonusAmount = bean.bonusAmount
                    UserConfigs.walletBean.rechargeAmount = bean.rechargeAmount
                    getWalletState.value = true
                    callback?.onResult(null)
                }
            }
        }
    }

    fun getVipMemberInfo(callback: ResultCallback? = null) {
        makeCall {
            onRequest { ApiService.instance().getMemberInfo() }
            onSuccess { list: List<MemberInfo>? ->
                if (list != null) {
                    // The list replaces the stored memberList as a whole, and the callback
                    // receives true, whereas getWallet's callback receives null.
                    UserConfigs.vipMemberBean.memberList = list
                    vipMemberBeanLiveData.value = list
                    callback?.onResult(true)
                }
            }
        }
    }
}
