/*
 * Gets red point data by calling the user API's getUserBaseInfo, whose response is typed as
 * RedPointBean.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.RedPointBean

/**
 * 获取用户红点信息
 * @return BaseResponse<RedPointBean> 红点信息
 */
suspend fun getRedPoint(): BaseResponse<RedPointBean> {
    val api = UserApiHolder.getApi()
    return api.getUserBaseInfo()
}
