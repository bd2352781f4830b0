package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.api.MiniApi
import com.lorvoza.lang.movie.api.UserApi
import com.lorvoza.lang.movie.bean.DailyTaskBean
import com.lorvoza.lang.movie.bean.SignInfoBean
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskStatusBean
import com.lorvoza.lang.movie.bean.WalletBean
import kotlin.collections.mapOf
import kotlin.to
import java.util.ArrayList
import java.util.HashMap

class RewardsModel : BaseViewModel() {
    private val taskInfoList: ArrayList<TaskListBean> = arrayListOf<TaskListBean>()
    private val taskInfoLiveData: MutableLiveData<ArrayList<TaskListBean>> =
        MutableLiveData<ArrayList<TaskListBean>>()
    private val signInfoBeanLiveData = MutableLiveData<SignInfoBean?>()
    private val signSuccessLiveData = MutableLiveData<SignSuccessBean?>()
    private val bonusNumber = MutableLiveData<Int>()

    internal fun getSignInfo() {
        makeCall<BaseResponse<SignInfoBean>, SignInfoBean>(false, false) {
            onRequest(getSignInfoRequest())
            onSuccess(getSignInfoSuccess(this@RewardsModel))
            onError(getSignInfoError(this@RewardsModel))
        }
    }

    internal fun getTaskInfo(taskStatus: TaskStatusBean, callback: Callback<Boolean>? = null) {
        makeCall<BaseResponse<DailyTaskBean>, DailyTaskBean>(false, false) {
            onRequest(getTaskInfoRequest())
            onSuccess(getTaskInfoSuccess(this@RewardsModel, callback, taskStatus))
        }
    }


    /**
     * 绑定邮箱
     */
    fun bindEmail(
        email: String,
        code: String,
        callback: Callback<BaseResponse<Any>>
    ) {
        val map = HashMap<Any, Any>()
        map["email"] = email
        map["code"] = code
        makeCall<BaseResponse<Any>, Any>(false, false) {
            onRequest { UserApi.create().bindEmail(map.toVersionParams()) }
            // The callback gets null on success and the error value on failure, so callers tell
            // the two apart by checking for null.
            onSuccess { callback.onResult(null) }
            onError { callback.onResult(it) }
        }
    }

    fun clickRecord() {
        makeCall<BaseResponse<Any?>, Any?>(false, false) {
            // No success or error handler is set, so the result and any failure are ignored here.
            onRequest { MiniApi.create().clickRecord() }
        }
    }

    fun finishAd(adTaskId: Long, callback: Callback<Void?>) {
        makeCall<BaseResponse<Any>, Any>(false, false) {
            onRequest { MiniApi.create().finishH5Ad(mapOf("h5ConfigId" to adTaskId)) }
            // No error handler is set, so the callback runs only when the request succeeds.
            onSuccess { callback.onResult(null) }
        }
    }

    fun getBonusNumber(): MutableLiveData<Int> {
        return bonusNumber
    }

    /**
     * 获取邮箱验证码
     */
    fun getEmailCode(
        email: String,
        receivedPoint: Int? = null,
        callback: Callback<BaseResponse<Any>>
    ) {
        val map = HashMap<Any, Any>()
        map["email"] = email
        makeCall(false, false, getEmailCodeRequest(map, callback))
    }


    /**
     * The getters expose MutableLiveData, so any holder can post values as well as observe them.
     */
    fun getSignInfoBeanLiveData(): MutableLiveData<SignInfoBean?> {
        return signInfoBeanLiveData
    }

    fun getSignSuccessLiveData(): MutableLiveData<SignSuccessBean?> {
        return signSuccessLiveData
    }

    /**
     * Returns the backing list itself, not a copy, so every caller shares and can change the same
     * instance.
     */
    fun getTaskInfoList(): ArrayList<TaskListBean> {
        return taskInfoList
    }

    fun getTaskInfoLiveData(): MutableLiveData<ArrayList<TaskListBean>> {
        return taskInfoLiveData
    }

    fun getWallet(callback: Callback<Void?>) {
        makeCall<BaseResponse<WalletBean>, WalletBean>(false, false) {
            onRequest(getWalletRequest())
            // No error handler is set here either, so a failed wallet request never reaches the
            // callback.
            onSuccess(getWalletSuccess(this@RewardsModel, callback))
        }
    }

    /**
     * 获取H5广告
     */
    fun getWatchH5AdTask(callback: Callback<Void?>) {
        makeCall<BaseResponse<List<TaskAdEntity>>, List<TaskAdEntity>>(false, false) {
            onRequest(getWatchH5AdTaskRequest())
            onSuccess(getWatchH5AdTaskSuccess(this@RewardsModel, callback))
            // Failures are routed to the callback through getWatchH5AdTaskError, unlike getWallet
            // and finishAd.
            onError(getWatchH5AdTaskError(callback))
        }
    }

    /**
     * 加载任务状态
     */
    fun loadTaskData(callback: Callback<Boolean>? = null) {
        makeCall<BaseResponse<TaskStatusBean>, TaskStatusBean>(false, false) {
            onRequest(loadTaskDataRequest())
            onSuccess(loadTaskDataSuccess(this@RewardsModel, callback))
        }
    }

    fun onCheckInAdReward() {
        makeCall<BaseResponse<Any?>, Any?>(false, false) {
            onRequest(onCheckInAdRewardRequest())
            onSuccess(onCheckInAdRewardSuccess(this@RewardsModel))
            onError(onCheckInAdRewardError)
        }
    }

    /**
     * 领取奖励
     */
    fun receiveBonus(
        activityCode: String,
        receivedPoint: Int? = null,
        callback: Callback<BaseResponse<Any>>
    ) {
        val map = HashMap<Any, Any>()
        map["activityCode"] = activityCode
        // receivedPoint is added only when it is non-null, so the request leaves the key out
        // rather than sending a null value.
        receivedPoint?.apply {
            map["receivedPoint"] = receivedPoint
        }
        // This is the only request in this class that passes true as the first makeCall flag.
        makeCall(true, false, receiveBonusRequest(map, this, callback))
    }

    /**
     * h5 广告刷新
     */
    fun refreshH5Ad(adTaskId: Long, thirdAdTaskId: String?, callback: Callback<Boolean>?) {
        makeCall(false, false, refreshH5AdRequest(adTaskId, thirdAdTaskId, this, callback))
    }

    fun sign() {
        val maps = HashMap<Any, Any>()
        maps["signType"] = 1
        makeCall(false, false, signRequest(maps, this))
    }

    /**
     * h5 广告开始播放
     */
    fun starH5tAd(adTaskId: Long, thirdAdTaskId: String?) {
        makeCall(false, false, starH5tAdRequest(adTaskId, thirdAdTaskId))
    }

    fun uploadTaskData() {
        makeCall<BaseResponse<TaskStatusBean>, TaskStatusBean>(false, false) {
            onRequest(uploadTaskDataRequest())
            onSuccess(uploadTaskDataSuccess(this@RewardsModel))
        }
    }
}
