/*
 * Requests an email code from the user API, using the caller's params passed through
 * toVersionParams.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.toVersionParams

class EmailCodeRequest(private val params: HashMap<Any, Any>) {
    suspend fun execute() = UserApiHolder.api.sendEmailCode(params.toVersionParams())
}
