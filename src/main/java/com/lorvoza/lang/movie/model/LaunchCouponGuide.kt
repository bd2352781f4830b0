/*
 * Passes the product bean's payMethodList to the view model's dealWithCouponGuide.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.GoogleProductBean

internal fun launchCouponGuide(
    model: RechargeViewModel,
    googleProductList: GoogleProductBean
) {
    model.dealWithCouponGuide(googleProductList.payMethodList)
}
