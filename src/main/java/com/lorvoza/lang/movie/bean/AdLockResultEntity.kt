/*
 * Unlock result: the number of unlocked episodes plus a status where only 1 means unlocked.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class AdLockResultEntity(
    var unlockEpisodicDramaNum: Int, //解锁剧集数
    val status: Int //表状态 0:未解锁 1:解锁
) :Serializable{
    fun isOpen():Boolean{
       return status == 1
    }
}
