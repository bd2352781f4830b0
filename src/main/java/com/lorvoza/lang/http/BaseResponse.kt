/*
 * Generic response envelope holding a code, a message and nullable payload data.
 */
package com.lorvoza.lang.http

data class BaseResponse<T>(
    var code: String,
    var msg: String,
    var data: T?,
)
