/*
 * Applies a fetched wallet to shared state: it sets RewardsModel.bonusNumber and copies two
 * amounts into UserConfigs.walletBean. It then calls callback.onResult(null), even when the bean
 * is null.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.WalletBean

/**
 * 钱包余额拉取成功后的处理 Handler。
 *
 * 描述：
 * 1. 更新 [RewardsModel.getBonusNumber]；
 * 2. 同步更新 [UserConfigs.walletBean] 的 bonusAmount、rechargeAmount 两个字段
 *    （字段级更新，而非整体替换 walletBean）；
 * 3. 调用 callback.onResult(null) 通知钱包步骤完成。
 */
internal class WalletBonusHandler(
    private val model: RewardsModel,
    private val callback: Callback<Void?>,
) : (WalletBean?) -> Unit {
    override fun invoke(bean: WalletBean?) {
        bean?.let {
            // bonusAmount must be non-null here, because !! otherwise throws NullPointerException
            // and the callback is never reached.
            model.bonusNumber.value = it.bonusAmount!!
            UserConfigs.walletBean.apply {
                bonusAmount = it.bonusAmount
                rechargeAmount = it.rechargeAmount
            }
        }
        callback.onResult(null)
    }
}
