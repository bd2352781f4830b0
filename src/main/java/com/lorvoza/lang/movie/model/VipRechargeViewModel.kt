/*
 * Loads the VIP product list and the membership list for the recharge screens. The products are
 * published through premiumsLiveData. The memberships are stored in UserConfigs, after which the
 * optional callback is told the load finished.
 */
package com.lorvoza.lang.movie.model

import ad.manager.AdManager
import ad.manager.IntCallback
import androidx.lifecycle.MutableLiveData
import api.PaymentApiHolder
import api.ProviderHolder
import api.ResultCallback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.MemberInfo

class VipRechargeViewModel : RechargeViewModel() {
    val premiumsLiveData = MutableLiveData<ArrayList<ContentList>>(arrayListOf())

    fun getVipPremiums() {
        makeCall {
            onRequest {
                ProviderHolder.getProvider().getVipList()
            }
            // Only a non-empty list is posted. A null or empty reply keeps the previous value,
            // which starts as an empty list.
            onSuccess { premiumVo: ArrayList<ContentList>? ->
                if (premiumVo?.size != null && premiumVo.isNotEmpty()
                ) premiumsLiveData.postValue(premiumVo)
            }
        }
    }

    fun getVipMemberInfo(callback: ResultCallback? = null) {
        makeCall {
            onRequest {
                PaymentApiHolder.getApi().getMemberships()
            }
            // For a null list, the ad config is not refreshed and the callback is never called.
            onSuccess { memberList: List<MemberInfo>? ->
                memberList?.let {
                    // The ad config is refetched and the member list is stored before the callback
                    // receives true.
                    AdManager.fetchAllAdConfig(IntCallback(9))
                    UserConfigs.vipMemberBean.memberList = it
                    callback?.onResult(true)
                }
            }
        }
    }
}
