/*
 * Fetches the WhatsApp pop-up config from the cooperation API and returns the response unchanged.
 */
package com.lorvoza.lang.movie.model

import api.CooperationApiProvider
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.movie.bean.WhatsAppPopConfig

suspend fun requestSocialBatchConfig(): BaseResponse<WhatsAppPopConfig> {
    return CooperationApiProvider.getCooperationApi().getWhatsAppPopConfig()
}
