/*
 * Redeems reward codes and loads the user's memberships and wallet balance, each through one
 * makeCall request. Successful results go to the LiveData fields for observers and are also copied
 * into the shared UserConfigs. The membership and wallet success handlers ignore a null response,
 * so the LiveData keeps its previous value. Reward code errors are not sent through LiveData; they
 * are written straight into the views the caller passes in.
 */
package com.lorvoza.lang.movie.model

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import api.CooperationApiProvider
import api.PaymentApiHolder
import api.ResultCallback
import app.ui2.ResourceUtils
import util.handleError
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.MemberInfo
import com.lorvoza.lang.movie.bean.WalletBean

class MineViewModel : ReportViewModel() {
    val walletBeanLiveData = MutableLiveData<WalletBean>()
    val vipMemberBeanLiveData = MutableLiveData<List<MemberInfo>>()

    fun getRewardCode(
        code: String,
        tvErrorTip: TextView,
        editText: EditText,
        callback: ResultCallback
    ) {
        makeCall {
            onRequest {
                CooperationApiProvider.getCooperationApi()
                    .redeemCode(
                        mapOf("redeemCode" to code).toVersionParams()
                    )
            }

            onSuccess {
                callback.onResult(it)
            }

            // Every error first marks the input as failed, and then the code picks the message.
            // Codes 2 and 4 share one text. Any other code, or a null error that leaves it?.code
            // null, goes to handleError and leaves tvErrorTip as it was.
            onError {
                editText.background = ResourceUtils.getDrawable(R.drawable.user_input_failure)
                when (it?.code) {
                    "redeem-code-2", "redeem-code-4" -> {
                        tvErrorTip.visibility = View.VISIBLE
                        tvErrorTip.text = ResourceUtils.getString(R.string.reward_code_no_last)
                    }
                    "redeem-code-3" -> {
                        tvErrorTip.visibility = View.VISIBLE
                        tvErrorTip.text = ResourceUtils.getString(R.string.reward_code_has_get)
                    }

                    "redeem-code-6" -> {
                        tvErrorTip.visibility = View.VISIBLE
                        tvErrorTip.text = ResourceUtils.getString(R.string.reward_code_no_exit)
                    }
                    else -> {
                        it?.code.handleError()
                    }
                }
            }

        }
    }

    fun getVipMemberInfo(){
        makeCall{
            onRequest {
                PaymentApiHolder.getApi().getMemberships()
            }

            onSuccess {
                if(it != null){
                    // UserConfigs is written before the LiveData is set. An observer that reads
                    // UserConfigs while the new list is being delivered therefore sees that same
                    // list.
                    UserConfigs.vipMemberBean.memberList = it
                    vipMemberBeanLiveData.value = it
                }
            }
        }
    }

    fun getWallet(){
        makeCall{
            onRequest {
                PaymentApiHolder.getApi().getUserRemaining()
            }

            onSuccess {
                if(it!=null){
                    walletBeanLiveData.value = it
                    // Only the two amounts are copied into the existing shared walletBean. The
                    // whole object is not replaced, so other fields of it are untouched.
                    UserConfigs.walletBean.bonusAmount = it.bonusAmount
                    UserConfigs.walletBean.rechargeAmount = it.rechargeAmount
                }
            }
        }
    }
}
