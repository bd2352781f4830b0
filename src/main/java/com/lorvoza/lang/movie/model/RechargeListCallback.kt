/*
 * Sends a loaded list of pay-amount buttons to one of two RechargeViewModel handlers, depending on
 * mode. Mode 0 goes to onPayMethodItemsLoaded and any other value goes to onInAppPricesLoaded.
 * Both handlers receive the same refs, pay method and model.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import com.lorvoza.lang.movie.bean.PayAmountSettingButtonExpandVO
import com.lorvoza.lang.movie.bean.PayMethodBean
import kotlin.jvm.internal.Ref

class RechargeListCallback(
    private val refB: Ref.ObjectRef<*>,
    private val payMethod: PayMethodBean,
    private val model: RechargeViewModel,
    private val refE: Ref.ObjectRef<*>,
    private val mode: Int
) : ResultCallback {

    override fun onResult(o: Any?) {
        when (mode) {
            0 -> {
                // The element types are not checked by this cast, so a list holding other types
                // fails later, where its elements are read. The refE cast below works the same
                // way.
                @Suppress("UNCHECKED_CAST")
                val list = o as MutableList<PayAmountSettingButtonExpandVO>?
                RechargeViewModel.onPayMethodItemsLoaded(
                    refB,
                    payMethod,
                    model,
                    refE as Ref.ObjectRef<MutableList<PayAmountSettingButtonExpandVO>?>,
                    list
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as MutableList<PayAmountSettingButtonExpandVO>?
                RechargeViewModel.onInAppPricesLoaded(
                    refB,
                    payMethod,
                    model,
                    refE as Ref.ObjectRef<MutableList<PayAmountSettingButtonExpandVO>?>,
                    list
                )
            }
        }
    }
}
