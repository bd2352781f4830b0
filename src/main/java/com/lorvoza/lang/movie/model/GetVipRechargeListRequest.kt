/*
 * Fetches the member product template, sending only the non-null arguments; if both are null the
 * map is empty.
 */
package com.lorvoza.lang.movie.model

import api.PaymentApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.GoogleProductBean

internal suspend fun getVipRechargeListRequest(
    templateId: Int?,
    filterCoupon: Boolean?,
): BaseResponse<GoogleProductBean> = PaymentApiHolder.api.getMemberProductTemplate(
    mutableMapOf<String, Any>().apply {
        templateId?.also { put("templateId", it) }
        // Booleans go out as numbers: true becomes 1 and false becomes 0.
        filterCoupon?.also { put("filterCoupon", if (it) 1 else 0) }
    }
)
