package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.MineApi
import com.lorvoza.lang.movie.bean.WalletBean

/**
 * 拉取钱包余额。
 *
 * 描述：调用 `MineApi.getWallet()`，以 [BaseResponse] 作为返回值。
 *
 * @return 钱包业务数据响应体。
 */
internal suspend fun fetchWallet(): BaseResponse<WalletBean> {
    // No error handling here; any exception from getWallet() reaches the caller.
    return MineApi.create().getWallet()
}
