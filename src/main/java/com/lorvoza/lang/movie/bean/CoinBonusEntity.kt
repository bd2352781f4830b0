/*
 * Coin bonus record in which only createTime, title and id are non-null, and only headTime can be
 * changed.
 */
package com.lorvoza.lang.movie.bean

data class CoinBonusEntity(
    val createTime: Long,
    val expireTime: Long?,
    val title: String,
    val id: Long,
    val offset: String?,
    val expirePrefix: String?,
    val expireSuffix: String?,
    var headTime: String?,
    val content: String?
)
