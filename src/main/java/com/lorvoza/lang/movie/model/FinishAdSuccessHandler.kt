/*
 * Ignores its argument, calls the model's getWallet, and passes null to the callback once
 * getWallet runs its lambda.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback

/**
 * 广告任务完成成功后回调
 *
 *
 * 更新钱包数据
 */
internal class FinishAdSuccessHandler(private val model: RewardsModel, private val callback: Callback<Void>) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        model.getWallet { callback.onResult(null) }
    }
}
