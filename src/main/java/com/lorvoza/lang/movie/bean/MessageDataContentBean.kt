/*
 * Holds message data whose six properties are nullable and all default to null.
 */
package com.lorvoza.lang.movie.bean

data class MessageDataContentBean(
    val templateId: Int? = null,          // 弹框模板
    val channel_type: Int? = null,        // 消息通道类型
    val type: String? = null,
    val amount: Int? = null,
    val unit: Int? = null,
    val batchId: String? = null
)
