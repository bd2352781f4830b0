/*
 * Serializable unlock settings that decide whether free unlock, the retain dialog and the recharge
 * unlock button are enabled. Each of the three gate methods first rejects when
 * adUnlockLimitSequence is non-null and below the given watchAdTime. It then requires its status
 * field to equal 1. The free unlock and retain dialog gates also require isCanUnlock, which checks
 * today's count against the daily cap.
 */
package com.lorvoza.lang.movie.bean

import java.io.Serializable

data class UnlockConfigEntity(
    var adUnlockLimitSequence: Int? = 0,
    val watchAdNum: Int,
    val unlockEpisodicDramaNum: Int,
    val dailyUnlockTimes: Int? = 0,
    val todayUnlockTimes: Int,
    val status: Int,
    val retrievePopStatus: Int,
    val unlockButtonStatus: Int
) : Serializable {

    /**
     * 免费解锁开关
     *
     * @return true：开
     */
    fun isOpen(): Boolean {
        return status == 1
    }

    /**
     * 开关 && 是否可以解锁
     */
    fun isFloatUnlockEnable(watchAdTime: Int): Boolean { //免费且没达到上限
        // Example: limit 3 and watchAdTime 4 gives false, while equal values pass; a null limit
        // skips the check.
        if(adUnlockLimitSequence != null && adUnlockLimitSequence!! < watchAdTime){
            return false
        }
        return isOpen() && isCanUnlock()
    }

    /**
     * 重购弹窗开关
     *
     * @return true：开
     */
    fun isRetainDialogEnable(): Boolean {
        return  retrievePopStatus == 1
    }

    /**
     * 解锁按钮
     *
     * @return true：开
     */
    fun isRechargeUnlockEnable(): Boolean {
        return unlockButtonStatus == 1
    }

    /**
     * 重购弹窗开关 && 可解锁
     */
    fun retainDialogEnable(watchAdTime: Int): Boolean {
        if(adUnlockLimitSequence != null && adUnlockLimitSequence!! < watchAdTime){
            return false
        }
        return isRetainDialogEnable() && isCanUnlock()
    }

    /**
     * 解锁按钮 && 可解锁
     */
    fun rechargeUnlockEnable(watchAdTime: Int): Boolean {
        if(adUnlockLimitSequence != null && adUnlockLimitSequence!! < watchAdTime){
            return false
        }
        // Unlike the other gates, this one ignores isCanUnlock, so reaching the daily cap does not
        // block it.
        return isRechargeUnlockEnable()
    }

    fun isCanUnlock():Boolean{
        // Example: daily 5 and today 5 fails the first clause. A null daily becomes 0 here, and
        // then passes through isNotLimit.
        return (todayUnlockTimes < (dailyUnlockTimes ?: 0)) || isNotLimit()
    }

    /**
     * 是否不不限制次数
     */
    fun isNotLimit():Boolean{
        // Reduces to daily being null or 0, both treated as no cap.
        return dailyUnlockTimes != null && dailyUnlockTimes == 0 || dailyUnlockTimes == null
    }

}
