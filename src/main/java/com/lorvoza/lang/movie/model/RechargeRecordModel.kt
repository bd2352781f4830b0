/*
 * A view model that loads four paged histories (recharge, coin, bonus, vip) through
 * PaymentApiHolder.api and publishes each page on its own MutableLiveData. Each getter sends a
 * nextId cursor and a page size of 20, then stores the first item's id as the cursor for the next
 * call. For the three CoinBonusEntity lists it formats each createTime as "MM-yyyy" and marks the
 * first item of each new month with headTime. The last month seen is kept in a field that persists
 * across pages, so a later page never repeats the header of the month that ended the previous
 * page.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import api.PaymentApiHolder
import com.blankj.utilcode.util.TimeUtils
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.CoinBonusEntity
import com.lorvoza.lang.movie.bean.RechargeHistoryEntity

/**
 * 充值记录
 */
class RechargeRecordModel : BaseViewModel() {

    // 充值记录通知
    val rechargeRecordLiveData = MutableLiveData<List<RechargeHistoryEntity>>()

    // 充值记录翻页ID
    private var pageRechargeNextId = 0L

    // 转账记录通知
    val transitionRecordLiveData = MutableLiveData<List<CoinBonusEntity>>()
    // 转账记录翻页ID
    private var pageTransitionNextId = 0L
    // 转账记录时间
    private var lastTime = ""

    // 转账奖励记录通知
    val transitionRecordBonusLiveData = MutableLiveData<List<CoinBonusEntity>>()
    // 转账奖励记录翻页ID
    private var pageTransitionBonusNextId = 0L
    // 转账奖励记录时间
    private var lastBonusTime = ""

    // vip奖励记录通知
    val transitionRecordVipLiveData = MutableLiveData<List<CoinBonusEntity>>()
    // vip奖励记录翻页ID
    private var pageTransitionVipNextId = 0L
    // vip奖励记录时间
    private var lastVipTime = ""

    /**
     * 获取充值记录
     */
    fun getRechargeRecord() {
        // The request block and its result handlers are given to makeCall together; when and on
        // which thread they run is decided by BaseViewModel.
        makeCall {
            onRequest {
                // While the cursor is still 0, as on the first call, nextId is sent as an empty
                // string; after that it carries the id saved by the previous success.
                PaymentApiHolder.api.getRechargeHistory(
                    mapOf(
                        Pair(
                            "nextId",
                            if (pageRechargeNextId > 0) pageRechargeNextId else ""
                        ),
                        Pair(
                            "size",
                            20
                        )
                    )
                )
            }
            onSuccess { list ->
                // 取最新的ID，翻页用
                if (!list.isNullOrEmpty()) {
                    // The cursor comes from the first item of the page, not the last. An empty or
                    // null page leaves it unchanged, so the next call repeats the same nextId, and
                    // that list is still posted as it is.
                    pageRechargeNextId = list.first().id
                }
                // 提醒更新了消息
                rechargeRecordLiveData.value = list
            }
        }
    }

    /**
     * 获取转账记录
     */
    fun getTransitionRecord() {
        makeCall {
            onRequest {
                PaymentApiHolder.api.getCoinHistory(
                    mapOf(
                        Pair(
                            "nextId",
                            if (pageTransitionNextId > 0) pageTransitionNextId else ""
                        ),
                        Pair(
                            "size",
                            20
                        )
                    )
                )
            }
            onSuccess { list ->
                // 取最新的ID，翻页用
                if (!list.isNullOrEmpty()) {
                    pageTransitionNextId = list.first().id
                    // Items are walked in list order, so each header lands on the first item of a
                    // run of items from the same month.
                    list.forEach {
                        // For example, a createTime in March 2024 formats as "03-2024", and that
                        // string is both compared and shown.
                        val date = TimeUtils.millis2String(
                            it.createTime, "MM-yyyy"
                        )
                        // Only the most recent month is remembered. With months 03, 03, 02, 03,
                        // the items at positions one, three and four get headers, and a page
                        // starting in the month the last page ended with gets none.
                        if (lastTime != date) {
                            lastTime = date
                            // headTime is written only on header items; all other items keep the
                            // value they arrived with.
                            it.headTime = date
                        }
                    }
                }
                // 提醒更新了消息
                transitionRecordLiveData.value = list
            }
        }
    }

    /**
     * 获取转账奖励记录
     */
    fun getTransitionBonusRecord() {
        makeCall {
            onRequest {
                PaymentApiHolder.api.getBonusHistory(
                    mapOf(
                        Pair(
                            "nextId",
                            if (pageTransitionBonusNextId > 0) pageTransitionBonusNextId else ""
                        ),
                        Pair(
                            "size",
                            20
                        )
                    )
                )
            }
            onSuccess { list ->
                // 取最新的ID，翻页用
                if (!list.isNullOrEmpty()) {
                    // This works the same as the coin history, but keeps its own cursor and its
                    // own lastBonusTime, so the two lists page and head independently.
                    pageTransitionBonusNextId = list.first().id
                    list.forEach {
                        val date = TimeUtils.millis2String(
                            it.createTime, "MM-yyyy"
                        )
                        if (lastBonusTime != date) {
                            lastBonusTime = date
                            it.headTime = date
                        }
                    }
                }
                // 提醒更新了消息
                transitionRecordBonusLiveData.value = list
            }
        }
    }

    /**
     * 获取vip奖励记录
     */
    fun getTransitionVipRecord() {
        makeCall {
            onRequest {
                PaymentApiHolder.api.getVipHistory(
                    mapOf(
                        Pair(
                            "nextId",
                            if (pageTransitionVipNextId > 0) pageTransitionVipNextId else ""
                        ),
                        Pair(
                            "size",
                            20
                        )
                    )
                )
            }
            onSuccess { list ->
                // 取最新的ID，翻页用
                if (!list.isNullOrEmpty()) {
                    // The vip history follows the same cursor and month-header steps, using
                    // lastVipTime.
                    pageTransitionVipNextId = list.first().id
                    list.forEach {
                        val date = TimeUtils.millis2String(
                            it.createTime, "MM-yyyy"
                        )
                        if (lastVipTime != date) {
                            lastVipTime = date
                            it.headTime = date
                        }
                    }
                }
                // 提醒更新了消息
                transitionRecordVipLiveData.value = list
            }
            // On failure the vip list posts an empty list so observers still get an update. The
            // other three getters set no onError here, so their LiveData keeps its previous value
            // when a request fails.
            onError {
                // vip没成功的情况
                transitionRecordVipLiveData.value = mutableListOf<CoinBonusEntity>()
            }
        }
    }
}
