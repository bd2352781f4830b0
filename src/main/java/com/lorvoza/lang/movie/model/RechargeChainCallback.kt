/*
 * Hands a list result to one of two RechargeViewModel continuation steps, passing along the Ref
 * holders that were captured when the callback was built. The constructor used fixes the mode. The
 * one taking a ResultCallback leads to onVipPayMethodGoogleProducts, and the one taking an extra
 * ObjectRef leads to querySubsPrices.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import com.lorvoza.lang.movie.bean.PayMethodBean
import kotlin.jvm.internal.Ref

class RechargeChainCallback : ResultCallback {
    private val mode: Int
    private val refB: Ref.ObjectRef<*>
    private val model: RechargeViewModel
    private val refD: Ref.ObjectRef<*>
    private val refE: Ref.ObjectRef<*>
    private val payMethod: PayMethodBean
    /**
     * Holds a ResultCallback in mode 0 and an ObjectRef in mode 1. onResult casts it back to the
     * type that matches the mode.
     */
    private val callback: Any?
    private val refF: Ref.ObjectRef<*>

    /**
     * Note that this constructor takes the ResultCallback before f, while the other one takes f
     * before g.
     */
    constructor(
        b: Ref.ObjectRef<*>,
        c: RechargeViewModel,
        d: Ref.ObjectRef<*>,
        e: Ref.ObjectRef<*>,
        g: PayMethodBean,
        h: ResultCallback?,
        f: Ref.ObjectRef<*>
    ) {
        this.mode = 0
        this.refB = b
        this.model = c
        this.refD = d
        this.refE = e
        this.payMethod = g
        this.callback = h
        this.refF = f
    }

    constructor(
        b: Ref.ObjectRef<*>,
        c: RechargeViewModel,
        d: Ref.ObjectRef<*>,
        e: Ref.ObjectRef<*>,
        f: Ref.ObjectRef<*>,
        g: PayMethodBean,
        h: Ref.ObjectRef<*>
    ) {
        this.mode = 1
        this.refB = b
        this.model = c
        this.refD = d
        this.refE = e
        this.refF = f
        this.payMethod = g
        this.callback = h
    }

    override fun onResult(o: Any?) {
        when (this.mode) {
            0 -> {
                val f = this.refF
                // A null list is passed through unchanged. Handling it is left to the view model
                // step.
                val list = o as List<*>?
                RechargeViewModel.onVipPayMethodGoogleProducts(this.refB, this.model, this.refD, this.refE, this.payMethod, this.callback as ResultCallback?, f, list)
            }
            else -> {
                val h = this.callback as Ref.ObjectRef<*>
                val list = o as List<*>?
                RechargeViewModel.querySubsPrices(this.refB, this.model, this.refD, this.refE, this.refF, this.payMethod, h, list)
            }
        }
    }
}
