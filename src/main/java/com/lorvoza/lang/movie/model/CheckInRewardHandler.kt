/*
 * Chains two refreshes after a check-in reward succeeds: invoke asks RewardsModel for the wallet.
 * Only when that callback fires does the companion chain call getSignInfo, so the sign-in state
 * reloads after the balance.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback

/**
 * 签到领取成功后的钱包刷新 Handler。
 *
 * 描述：
 * 1. 收到签到领取成功响应后调用 [RewardsModel.getWallet] 拉取最新钱包余额；
 * 2. 钱包回调中调用 [RewardsModel.getSignInfo] 刷新签到状态。
 */
class CheckInRewardHandler(
    private val model: RewardsModel,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // 签到领取成功后拉取最新钱包余额，并在回调内刷新签到状态
        model.getWallet(Callback<Void?> {
            onCheckInRewardDone(model, it)
        })
    }

    private companion object {
        private fun onCheckInRewardDone(model: RewardsModel, ignored: Void?) {
            refreshSignInfo(model, ignored)
        }

        private fun refreshSignInfo(model: RewardsModel, ignored: Void?) {
            // 钱包刷新完成后刷新签到状态
            model.getSignInfo()
        }
    }
}
