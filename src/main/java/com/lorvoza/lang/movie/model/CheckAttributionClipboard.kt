/*
 * Fetches the channel attribution clipboard check status by calling getClipboardPermission on the
 * cooperation API and returning that response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.ClipBoardCheckStatusBean

/**
 * 检查渠道归因剪切板信息
 * @return BaseResponse<ClipBoardCheckStatusBean> 剪切板检查结果
 */
suspend fun checkAttributionClipboard(): BaseResponse<ClipBoardCheckStatusBean> {
    val cooperationApi = CooperationApiProvider.getCooperationApi()
    return cooperationApi.getClipboardPermission()
}
