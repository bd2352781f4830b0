/*
 * Calls the user API's bindEmail with the caller's params after passing them through
 * toVersionParams.
 */
package com.lorvoza.lang.movie.model

import api.UserApiHolder
import com.lorvoza.lang.http.toVersionParams

class BindEmailRequest(private val params: HashMap<Any, Any>) {
    suspend fun execute() = UserApiHolder.api.bindEmail(params.toVersionParams())
}
