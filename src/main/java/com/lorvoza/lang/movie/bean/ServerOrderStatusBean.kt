/*
 * Holds an order's id, creation time and payment status.
 */
package com.lorvoza.lang.movie.bean

data class ServerOrderStatusBean(
    var id: Int?,
    var createTime: String,
    var payStatus: String
){
    /**
     * Only the exact, case-sensitive status BE_READY counts as success.
     */
    fun isSuccess() = payStatus == "BE_READY"
}
