/*
 * Fetches the login task information from the welfare API and returns the response without
 * inspecting it.
 */
package com.lorvoza.lang.movie.model

import api.WelfareApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.LoginTaskInfo

/**
 * 获取登录任务信息
 * @return BaseResponse<LoginTaskInfo> 登录任务信息
 */
suspend fun getLoginTaskInfo(): BaseResponse<LoginTaskInfo> {
    val api = WelfareApiHolder.getApi()
    return api.getLoginTaskInfo()
}
