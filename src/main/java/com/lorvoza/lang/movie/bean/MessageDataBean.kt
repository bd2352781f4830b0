package com.lorvoza.lang.movie.bean

/**
 * The custom data of a push message: what it asks for (action) and its details.
 */
data class MessageDataBean(
    val action: String? = null,
    val content: MessageDataContentBean? = null
)
