/*
 * Runs after a bonus is received: invoke asks RewardsModel for the wallet. When getWallet's
 * callback fires, the two companion helpers forward straight to callback.onResult(null). Both the
 * incoming bean and the wallet callback's value are ignored.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.api.Callback

/**
 * 任务领取红包成功后的钱包刷新 Handler。
 *
 * 描述：
 * 1. 调用 [RewardsModel.getWallet] 拉取最新钱包余额；
 * 2. 钱包回调中调用 `callback.onResult(null)` 通知上层。
 */
internal class BonusReceiveHandler(
    private val model: RewardsModel,
    private val callback: Callback<BaseResponse<Any>>,
) : (Any?) -> Unit {
    override fun invoke(bean: Any?) {
        // 领取成功后拉取最新钱包余额，完成后通知上层 callback
        model.getWallet(Callback<Void?> { notifyBonusReceived(callback, it) })
    }

    private companion object {
        private fun notifyBonusReceived(
            callback: Callback<BaseResponse<Any>>,
            ignored: Void?
        ) {
            invokeCallback(callback, ignored)
        }

        private fun invokeCallback(
            callback: Callback<BaseResponse<Any>>,
            ignored: Void?
        ) {
            // The upper layer receives null rather than a response, so it learns only that the
            // wallet refresh has finished.
            callback.onResult(null)
        }
    }
}
