/*
 * Backs a rewards screen. Each public method starts one network request through makeCall, giving
 * it a request, sometimes a success handler and sometimes an error handler. Results reach the UI
 * in one of two ways: through handler objects that are handed this model, or through a Callback
 * the caller passes in. The getters return the same LiveData and list instances the model holds,
 * so observers share that state with the handlers. Only receiveBonus passes true as the first
 * makeCall flag.
 */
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
    /**
     * Returned as-is by getTaskInfoList, so the model and every caller share one list.
     */
    internal val taskInfoList: ArrayList<TaskListBean> = arrayListOf<TaskListBean>()
    internal val taskInfoLiveData: MutableLiveData<ArrayList<TaskListBean>> =
        MutableLiveData<ArrayList<TaskListBean>>()
    internal val signInfoBeanLiveData = MutableLiveData<SignInfoBean?>()
    internal val signSuccessLiveData = MutableLiveData<SignSuccessBean?>()
    /**
     * No initial value is set, so observers see nothing until a value is posted.
     */
    internal val bonusNumber = MutableLiveData<Int>()

    /**
     * Has no callback, so the result is visible only through what the two handlers do with the
     * model.
     */
    internal fun getSignInfo() {
        makeCall<SignInfoBean>(false, false) {
            onRequest(::getSignInfoRequest)
            onSuccess(SignInfoSuccessHandler(this@RewardsModel))
            onError(SignInfoErrorHandler(this@RewardsModel))
        }
    }

    /**
     * Only the success handler is registered, so this code never reports a failure to the
     * callback.
     */
    internal fun getTaskInfo(taskStatus: TaskStatusBean?, callback: Callback<Boolean>? = null) {
        makeCall<DailyTaskBean>(false, false) {
            onRequest(::getTaskInfoRequest)
            onSuccess(TaskInfoSuccessHandler(this@RewardsModel, callback, taskStatus))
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
        // The callback gets null on success and the error value on failure. Callers can treat a
        // null argument as success.
        makeCall<Any>(false, false) {
            onRequest { UserApi.create().bindEmail(map.toVersionParams()) }
            onSuccess { callback.onResult(null) }
            onError { callback.onResult(it) }
        }
    }

    /**
     * No handlers are registered, so the outcome is not observed.
     */
    fun clickRecord() {
        makeCall<Any?>(false, false) {
            onRequest { MiniApi.create().clickRecord() }
        }
    }

    fun finishAd(adTaskId: Long, callback: Callback<Void?>) {
        makeCall<Any>(false, false) {
            // The task id travels under the key h5ConfigId.
            onRequest { MiniApi.create().finishH5Ad(mapOf("h5ConfigId" to adTaskId)) }
            onSuccess { callback.onResult(null) }
        }
    }

    /**
     * These getters return the held instances, not copies.
     */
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
        // Only email is put in the request map, so receivedPoint is not sent.
        map["email"] = email
        makeCall<Any>(false, false) {
            onRequest { EmailCodeRequest(map).execute() }
            // As in bindEmail: null on success, the error value on failure.
            onSuccess { callback.onResult(null) }
            onError { callback.onResult(it) }
        }
    }


    fun getSignInfoBeanLiveData(): MutableLiveData<SignInfoBean?> {
        return signInfoBeanLiveData
    }

    fun getSignSuccessLiveData(): MutableLiveData<SignSuccessBean?> {
        return signSuccessLiveData
    }

    fun getTaskInfoList(): ArrayList<TaskListBean> {
        return taskInfoList
    }

    fun getTaskInfoLiveData(): MutableLiveData<ArrayList<TaskListBean>> {
        return taskInfoLiveData
    }

    fun getWallet(callback: Callback<Void?>) {
        makeCall<WalletBean>(false, false) {
            onRequest(::fetchWallet)
            onSuccess(WalletBonusHandler(this@RewardsModel, callback))
        }
    }

    /**
     * 获取H5广告
     */
    fun getWatchH5AdTask(callback: Callback<Void?>) {
        makeCall<List<TaskAdEntity>>(false, false) {
            onRequest(::fetchH5Ads)
            onSuccess(H5AdListHandler(this@RewardsModel, callback))
            // The callback goes to both the success and error handlers, so it can be reached on
            // either outcome.
            onError(H5AdResponseHandler(callback))
        }
    }

    /**
     * 加载任务状态
     */
    fun loadTaskData(callback: Callback<Boolean>? = null) {
        makeCall<TaskStatusBean>(false, false) {
            onRequest(::fetchTaskStatus)
            // Only the success handler receives the callback.
            onSuccess(TaskStatusHandler(this@RewardsModel, callback))
        }
    }

    fun onCheckInAdReward() {
        makeCall<Any?>(false, false) {
            onRequest(::checkInReward)
            onSuccess(CheckInRewardHandler(this@RewardsModel))
            // Errors go to a handler object that is given neither the model nor a callback.
            onError(CheckInResponseIgnorer)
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
        // receivedPoint is added only when non-null. For example, receiveBonus("a", cb) sends only
        // activityCode, while receiveBonus("a", 5, cb) sends activityCode and receivedPoint=5.
        receivedPoint?.apply {
            map["receivedPoint"] = receivedPoint
        }
        makeCall(true, false, ReceiveBonusCall(map, this, callback))
    }

    /**
     * h5 广告刷新
     */
    fun refreshH5Ad(adTaskId: Long, thirdAdTaskId: String?, callback: Callback<Boolean>?) {
        // The request and its handling are bundled in one call object that gets the ids, the model
        // and the optional callback.
        makeCall(false, false, RefreshH5AdCall(adTaskId, thirdAdTaskId, this, callback))
    }

    fun sign() {
        val maps = HashMap<Any, Any>()
        // signType is always 1 here.
        maps["signType"] = 1
        makeCall(false, false, SignCall(maps, this))
    }

    /**
     * h5 广告开始播放
     */
    fun starH5tAd(adTaskId: Long, thirdAdTaskId: String?) {
        // No model or callback is passed, so nothing is reported back.
        makeCall(false, false, StarH5tAdCall(adTaskId, thirdAdTaskId))
    }

    fun uploadTaskData() {
        makeCall<TaskStatusBean>(false, false) {
            // Unlike the other requests, this one is given a request object instead of a function
            // reference.
            onRequest(UploadTaskDataRequest())
            onSuccess(UploadTaskDataCallback(this@RewardsModel))
        }
    }
}
