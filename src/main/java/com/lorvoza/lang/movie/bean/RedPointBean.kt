package com.lorvoza.lang.movie.bean

/**
 * Unread counts of the user's feedback replies and system inbox.
 */
data class RedPointBean(
    val feedbackUnReadNumber: Int = 0,
    val systemInboxUnReadNumber: Int = 0
)
