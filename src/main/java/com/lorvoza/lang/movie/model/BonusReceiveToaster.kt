/*
 * Shows a short toast for a failed bonus receive: the code "active-task-25" shows a local string
 * resource, any other code shows the server's msg, and a null response shows nothing.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.utils.CommUtil
import com.lorvoza.lang.utils.other.CommUtils

/**
 * 任务领取红包失败时的 Toast 提示。
 *
 * 描述：错误码为 "active-task-25" 时提示本地文案，其他情况提示服务端返回的 msg。
 */
internal object BonusReceiveToaster : (BaseResponse<Any?>?) -> Unit {
    override fun invoke(response: BaseResponse<Any?>?) {
        if (response != null) {
            if (response.code == "active-task-25") {
                CommUtil.showShort(CommUtils.getString(R.string.rewards_toast_error))
            } else {
                CommUtil.showShort(response.msg)
            }
        }
    }
}
