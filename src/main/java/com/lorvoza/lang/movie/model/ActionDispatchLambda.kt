/*
 * Routes each call by caseIndex. Case 5 takes a RetainGoodsBean and, when it carries a button
 * item, builds one exit-popup click event, records it, reports it and starts a purchase with
 * payload as the activity. Any other index takes a Postcard and adds the title and home tab id
 * extras to it. The three fields are set once and read on every call.
 */
package com.lorvoza.lang.movie.model

import app.ui.EventTracker
import app.attribution.PayHelper
import app.attribution.ReportManager
import com.alibaba.android.arouter.facade.Postcard
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.RetainGoodsBean

/**
 * Routed by caseIndex. Each case fixes the types that payload and o must have.
 */
class ActionDispatchLambda(
    val tabId: Int,
    val payload: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Takes payload first and tabId second, but fills the same fields as the primary constructor.
     */
    constructor(payload: Any?, tabId: Int, caseIndex: Int) : this(tabId, payload, caseIndex)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            5 -> {
                { it: RetainGoodsBean ->
                    val item = it.payAmountSettingButtonExpandVO
                    if (item != null) {
                        // The sub type is checked first, so an item that is both sub and coupon
                        // type gets 2. A coupon-only item gets 3 and any other item gets 1.
                        val remindType = if (item.isSubType()) {
                            2
                        } else if (item.isCouponType()) {
                            3
                        } else {
                            1
                        }
                        val amountId = item.id
                        val bean = AnalyticsBean(
                            actionNo = 901,
                            eventName = "Exit_Pop_up_click",
                            remindType = remindType,
                            amountId = amountId,
                            popSource = tabId,
                            popType = 1
                        )
                        // The same bean goes to the tracker and then to the report manager, so
                        // both get identical fields.
                        EventTracker.track(bean)
                        ReportManager.uploadAnalytics(bean)
                        // In this case payload must be a BaseActivity, or the cast throws.
                        PayHelper.startPurchase(item, payload as BaseActivity<*, *>)
                    }
                }.invoke(
                    o as RetainGoodsBean
                )
            }

            else -> {
                (o as Postcard).withString(
                    "title",
                    payload as String
                ).withInt(
                    "homeTabId",
                    tabId
                )
                Unit
            }
        }
    }
}
