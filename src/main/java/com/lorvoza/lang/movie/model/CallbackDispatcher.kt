/*
 * Routes one ResultCallback result to one of four static handlers on RechargeViewModel, chosen by
 * kind. The three untyped fields ref, value and target are cast only when the result arrives, to
 * whatever types the chosen handler expects. The creator must therefore pair each kind with
 * matching argument types, or onResult throws ClassCastException.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayMethodBean
import kotlin.jvm.internal.Ref

/** 按 kind 把回调结果转给 RechargeViewModel 中对应的处理方法 */
class CallbackDispatcher(
    val ref: Any?,
    val value: Any?,
    val target: Any?,
    val kind: Int,
) : ResultCallback {

    /**
     * Fixes kind to 1, storing the callback as target and the ObjectRef as ref, so the result is
     * sent to applyRetainPrices.
     */
    constructor(callback: ResultCallback, ref: Ref.ObjectRef<*>, value: PayAmountSettingButtonExpandVO) :
        this(ref, value, callback, 1)

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to
        // dealWithGoogleCouponList.
        when (kind) {
            // Kind 0 casts the result to a non-null String, so a null result throws here instead
            // of reaching the handler.
            0 -> RechargeViewModel.queryLocalPriceIfConnected(ref as List<String>, value as String, target as ResultCallback, result as String)
            1 -> RechargeViewModel.applyRetainPrices(
                target as ResultCallback,
                ref as kotlin.jvm.internal.Ref.ObjectRef<List<PayMethodBean>>,
                value as PayAmountSettingButtonExpandVO,
                result as List<PayMethodBean>?,
            )
            2 -> RechargeViewModel.addRetainGoodsIfAvailable(
                ref as kotlin.jvm.internal.Ref.ObjectRef<ArrayList<PayAmountSettingButtonExpandVO>>,
                value as PayMethodBean,
                target as PayAmountSettingButtonExpandVO,
                result as PayAmountSettingButtonExpandVO?,
            )
            else -> RechargeViewModel.dealWithGoogleCouponList(
                ref as kotlin.jvm.internal.Ref.ObjectRef<List<PayMethodBean>?>,
                value as RechargeViewModel,
                target as kotlin.jvm.internal.Ref.ObjectRef<List<PayMethodBean>?>,
                result as List<PayMethodBean>?,
            )
        }
    }
}
