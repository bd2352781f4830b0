/*
 * Sends analytics data to the server on a shared background coroutine scope, so every public call
 * returns at once. report sends one bean and saves it to local storage whenever the send fails.
 * When requestLocalAnalytics answers with code 1, the saved backlog is sent first. The backlog is
 * a JSON list in MMKV under one key and holds at most 15 entries. Reading and clearing it, and
 * appending to it, go through two @Synchronized methods that share the object's lock, so
 * concurrent reports don't overwrite each other's changes.
 */
package com.lorvoza.lang.movie.common

import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.utils.function.ParameterizedListTypeImpl
import com.lorvoza.lang.utils.function.gDefault
import com.lorvoza.lang.utils.function.toJson
import com.lorvoza.lang.utils.stroage.MmkvUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AnalyticsUtils {
     fun report(analyticsBean: AnalyticsBean) {
         // All work runs inside this launch on the IO dispatcher, so the caller is never blocked
         // by network or storage access.
         scope.launch {
            //上报异常单独处理
         if (analyticsBean.action==920){
             try {
                 val respone= ServerService.analytics(analyticsBean)
                 if (!respone.isSuccessful){
                     updateFailurData(analyticsBean)
                 }
             }catch (e: Exception) {
                 updateFailurData(analyticsBean)
             }
          }
         else{
             runCatchingExt(showErrorProgress =  false, showErrorToast = false,) {
                  // When code is 1, the stored backlog is resent and then this bean is sent.
                  // Otherwise this bean is sent directly.
                  requestLocalAnalytics().run {
                      if (code==1){//有网络上传本地失败数据
                          runCatchingExt(showErrorProgress =  false, showErrorToast = false,) {
                              // The stored list is cleared before the resend starts. Entries that
                              // fail again are added to a fresh list and are not overwritten when
                              // the loop ends, so each backlog entry gets one retry per call.
                              takeActionModelsNewFailure()?.map {
                                  try {
                                      ServerService.analytics(it).run {
                                          if (!isSuccessful)
                                              // Entries that fail again go back into the stored list.
                                              updateFailurData(it)
                                      }
                                  } catch (e: Exception) {
                                      updateFailurData(it)
                                  }
                              }
                          }
                          // An exception thrown by this send is not caught locally. It reaches the
                          // onFailure handler below, which stores the bean.
                          ServerService.analytics(analyticsBean).run {
                              if (!isSuccessful)
                                  updateFailurData(analyticsBean)
                          }
                      }
                      else{
                          ServerService.analytics(analyticsBean).run {
                              if (!isSuccessful)//再次上报还失败
                                  updateFailurData(analyticsBean)
                          }
                      }
                  }
              }.apply {
                  // Any exception that escapes the block stores the current bean for a later
                  // retry, including one thrown by requestLocalAnalytics itself.
                  onFailure{
                     updateFailurData(analyticsBean)
                  }
              }
          }
        }

    }

    /**
     * 统一数据上报方法
     * */
    fun reportEvent(
       @StatisticsEvent.Event actionType:Int,
        rechargePosition: Int = 0
    ){
        scope.launch {
            runCatchingExt {
                requestEvent(
                    actionType = actionType,
                    rechargePosition=rechargePosition
                ).run {
                    // Code 1 shows the server message as a toast. Otherwise the message is used
                    // only for the mockLocation action, and a null message becomes an empty
                    // string.
                    if (code==1){
                        toastS(msg ?: "")
                    }
                    else{
                        if (actionType==StatisticsEvent.Event.mockLocation)
                            notifyMockLocation(msg ?: "")
                    }
                }
            } .onFailure { toastI(R.string.error_networkPrompt) }
        }
    }

    /**
     * 统一数据上报方法(web 一些事件)
     * */
    fun reportWeb(map: Map<String,Any>){
        scope.launch {
            // The response is not inspected here.
            runCatchingExt { requestWebEvent(
                map = map
            ) }
        }
    }



    /**
     * 异常日志上报方法
     * */
    fun reportError(
        errorType:Int,
        reportType:String="",
        description: String
    ) {
        scope.launch {
            // The response is not inspected, so the caller gets no result.
            runCatchingExt {
                requestEventError(
                    type=errorType,
                    key=reportType,
                    desc=description
                )
            }
        }
    }

    /**
     * SupervisorJob keeps the scope alive when one launched report fails, so later reports still
     * run.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /**
     * 获取本地存储失败埋点数据
     * */
    fun getActionModelsNewFailure(): List<AnalyticsBean>? {
        val json = MmkvUtil.getString("KEY_ANALYTICS_FAILER","")
        return when {
            // A missing or blank value gives null rather than an empty list, so callers must
            // handle null.
            json.isNullOrBlank() -> null
            else -> {
                return gDefault.fromJson(
                    json,
                    ParameterizedListTypeImpl(AnalyticsBean::class.java)
                )
            }
        }
    }
    /**
     * 存储失败的埋点数据
     * */
    fun setActionModelsNewFailure(value: List<AnalyticsBean>?) {
        // Passing null writes an empty string, which the getter reads back as null. This is how
        // the backlog is cleared.
        MmkvUtil.put("KEY_ANALYTICS_FAILER", value?.toJson() ?: "")
    }

    /**
     * Reads the stored failed entries and clears them in one step.
     * */
    @Synchronized
    private fun takeActionModelsNewFailure(): List<AnalyticsBean>? =
        getActionModelsNewFailure()?.also { setActionModelsNewFailure(null) }

    /**
     * 存储失败的埋点数据
     * */
    @Synchronized
    private fun  updateFailurData(value: AnalyticsBean){
        // The list is read, modified and written back under the lock. Example: with 15 stored
        // entries, adding one gives 16, and removeAt(0) drops the oldest, leaving 15.
        getActionModelsNewFailure()?.toMutableList().let {
            if (it!==null){
                it.add(value)
                if (it.size>15){
                    it.removeAt(0)
                }
                setActionModelsNewFailure(it)
            }
            else{
                // When nothing is stored yet, a new one-element list is saved.
                setActionModelsNewFailure(mutableListOf<AnalyticsBean>().apply {
                    add(value)
                })
            }
        }

    }
}
