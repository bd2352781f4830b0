/*
 * Loads the user's memberships and handles cancelling one of them. refresh fetches the list,
 * stores it on UserConfigs, asks AdManager to fetch its ad configs, and posts a reordered copy to
 * mVipList. cancelSubs handles Google Play subscriptions by opening the Play Store subscription
 * page. Other subscriptions go through the cancel API, and the outcome is posted to
 * mCancelResultStatus.
 */
package com.lorvoza.lang.movie.model

import ad.manager.AdManager
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import api.PaymentApiHolder
import app.context.AppUtils
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MemberInfo

class MyVipModel : ReportViewModel() {
    var mVipList = MutableLiveData<List<MemberInfo>>()

    var mCancelResultStatus = MutableLiveData<Boolean>()

    fun refresh() {
        makeCall<List<MemberInfo>> {
            onRequest { PaymentApiHolder.api.getMemberships() }
            onSuccess {
                // A null body leaves mVipList and UserConfigs unchanged, and no ad config fetch is
                // triggered.
                if (it != null) {
                    AdManager.fetchAllAdConfig { }
                    UserConfigs.vipMemberBean.memberList = it
                    val tmpList1 = mutableListOf<MemberInfo>()
                    val tmpList2 = mutableListOf<MemberInfo>()
                    // The split keeps server order within each group. For example, [Q1, A, Q2, B],
                    // where the Q entries have isQBVip set, becomes [A, B, Q1, Q2].
                    it.forEach { m ->
                        if (!m.isQBVip) {
                            tmpList1.add(m)
                        } else {
                            tmpList2.add(m)
                        }
                    }
                    // 非 QB 会员排在前面
                    var tmp = tmpList1 + tmpList2
                    mVipList.postValue(tmp)

                }
            }
        }
    }

    //取消订阅:
    // 如果是google play 的订阅用户，直接跳转到play store的订阅管理页
    // 其他订阅用户，客户端直接调用退出
    fun cancelSubs(memberInfo: MemberInfo) {
        // payType 12: google play 订阅
        if (memberInfo.payType == 12) {
            //google play store上的订阅页
            val url = "https://play.google.com/store/account/subscriptions"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()))
            // The intent is started from the application context, not an activity, so it needs the
            // new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If no installed app can handle the URL, nothing is opened and no result is posted.
            if (intent.resolveActivity(AppUtils.application.packageManager) != null) {
                AppUtils.application.startActivity(intent)
            }
        } else {
            //通过api流程(客户端直接调用退出接口)
            makeCall<Boolean> {
                onRequest {
                    //通知服务端取消订阅
                    val params = mapOf("packageId" to memberInfo.packageId)
                    PaymentApiHolder.api.cancelSubscription(params)
                }
                onSuccess {
                    mCancelResultStatus.postValue(it)
                }
                // A failed request posts false, so observers cannot tell it apart from a server
                // that answered false.
                onError {
                    mCancelResultStatus.postValue(false)
                }
            }
        }
    }

}
