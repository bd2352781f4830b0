/*
 * Routes a list of price items to one of two RechargeViewModel handlers, chosen by kind. Unlike
 * CallbackDispatcher, its fields are typed, and all five are passed through unchanged along with
 * the result.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayMethodBean
import kotlin.jvm.internal.Ref

/** 按 kind 把价格列表结果转给 RechargeViewModel 中对应的处理方法 */
class PayMethodCallback(
    val listRef: Ref.ObjectRef<MutableList<PayMethodBean>>,
    val payMethod: PayMethodBean,
    val callback: ResultCallback,
    val model: RechargeViewModel,
    val resultRef: Ref.ObjectRef<List<PayAmountSettingButtonExpandVO>>,
    val kind: Int,
) : ResultCallback {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        // Kind 0 goes to onVipSubsPricesLoaded and every other value to
        // onGoogleProductsForRecharge. The result is cast to a nullable list, so null is passed
        // through.
        when (kind) {
            0 -> RechargeViewModel.onVipSubsPricesLoaded(
                listRef, payMethod, callback, model, resultRef,
                result as List<PayAmountSettingButtonExpandVO>?,
            )
            else -> RechargeViewModel.onGoogleProductsForRecharge(
                listRef, payMethod, callback, model, resultRef,
                result as List<PayAmountSettingButtonExpandVO>?,
            )
        }
    }
}
