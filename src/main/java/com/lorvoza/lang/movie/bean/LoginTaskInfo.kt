/*
 * Carries one non-null integer, fbLoginTaskAward, with no default value given.
 */
package com.lorvoza.lang.movie.bean

data class LoginTaskInfo(
    val fbLoginTaskAward: Int
)
