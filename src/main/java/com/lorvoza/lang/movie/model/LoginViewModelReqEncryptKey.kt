/*
 * Fetches the encryption key from the user API, sending only empty version parameters and
 * returning the wrapped response.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toEmptyVersionParams
import com.lorvoza.lang.movie.bean.EncryptKeyBean

suspend fun reqEncryptKey(): BaseResponse<EncryptKeyBean> {
    val api = UserApiHolder.getApi()
    return api.getEncryptKey(toEmptyVersionParams())
}
