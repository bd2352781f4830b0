/*
 * Chooses a payment API order call by the item's kind and payMethod, passing params through
 * toVersionParams every time; recharge is checked before subscription.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams
import com.lorvoza.lang.movie.bean.RechargeItemBean

internal suspend fun oldThirdPayRequest(
    rechargeItem: RechargeItemBean,
    params: HashMap<Any, Any>
): BaseResponse<Any?> {
    // A null retainBean fails the == true check, so that retain item falls through to the later
    // branches.
    return if (rechargeItem.isRecharge || (rechargeItem.isRetain && rechargeItem.retainBean?.isRechargeType() == true)) {
        if (rechargeItem.payMethod == 3) {
            PaymentApiHolder.api.createPaypalOrder(params.toVersionParams()) as BaseResponse<Any?>

        } else if (rechargeItem.payMethod == 5 || rechargeItem.payMethod == 4) {
            PaymentApiHolder.api.createAirwallexOrder(params.toVersionParams()) as BaseResponse<Any?>

        } else {
            // In this branch, any payMethod other than 3, 4 or 5 uses
            // createAirwallexSubscribeOrder.
            PaymentApiHolder.api.createAirwallexSubscribeOrder(params.toVersionParams()) as BaseResponse<Any?>
        }

    } else if (rechargeItem.isSub || (rechargeItem.isRetain && rechargeItem.retainBean?.isSubType() == true)) {
        if (rechargeItem.payMethod == 3) {
            PaymentApiHolder.api.createPaypalSubscribeOrder(params.toVersionParams()) as BaseResponse<Any?>

        } else {
            PaymentApiHolder.api.createAirwallexSubscribeOrder(params.toVersionParams()) as BaseResponse<Any?>
        }

    } else {
        // Items that are neither recharge nor subscription, by flag or by retainBean, also use
        // createAirwallexSubscribeOrder.
        PaymentApiHolder.api.createAirwallexSubscribeOrder(params.toVersionParams()) as BaseResponse<Any?>
    }
}
