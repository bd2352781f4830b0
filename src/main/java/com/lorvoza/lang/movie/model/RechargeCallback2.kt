/*
 * Adapts a one-argument lambda to one of two RechargeViewModel handlers and passes on the three
 * shared Ref holders and the model: kind 0 casts the argument to GoogleProductBean, and any other
 * kind casts it to Request.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.http.Request
import com.lorvoza.lang.movie.bean.GoogleProductBean
import kotlin.jvm.internal.Ref

class RechargeCallback2(val productRef: Ref.ObjectRef<*>, val model: RechargeViewModel, val orderRef: Ref.ObjectRef<*>, val requestRef: Ref.ObjectRef<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> RechargeViewModel.onAllRechargeGoogleProducts(productRef, model, orderRef, requestRef, (p1 as GoogleProductBean))
        else -> RechargeViewModel.loadAllRechargeItems(productRef, model, orderRef, requestRef, (p1 as Request))
    }
}
