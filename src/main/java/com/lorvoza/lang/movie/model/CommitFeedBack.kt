/*
 * Passes the params through toVersionParams, then sends the result to the user API's
 * addRetraction.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.BaseResponse
import com.lorvoza.lang.http.toVersionParams

suspend fun commitFeedBack(params: HashMap<Any, Any>): BaseResponse<Any> =
    UserApiHolder.getApi().addRetraction(params.toVersionParams())
