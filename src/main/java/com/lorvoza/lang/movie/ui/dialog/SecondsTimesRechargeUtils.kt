/*
 * Holds shared state for the second recharge offer: its countdown length in seconds (1800) and how
 * the user last clicked, as set through isBottom.
 */
package com.lorvoza.lang.movie.ui.dialog

import com.lorvoza.lang.movie.bean.RechargeConfigBean

object SecondsTimesRechargeUtils {

    //天
    val PACKAGE_SECONDS_DIALAOG_PER_DAY = "PACKAGE_SECONDS_DIALAOG_PER_DAY"

    val MINUTES30 = 30 * 60

    var minFen: Int? = 0

    var douDiList: List<RechargeConfigBean> = mutableListOf()

    var CLICK_TYPE = SecondsTimesClickType.NOT_CLICK

    /**
     * Marks the click as on the lowest goods only when moneyfen equals minFen, e.g. 99 and 99; a
     * null minFen counts as not lowest.
     */
    fun isBottom(moneyfen: Int){
        if(minFen == null || minFen != moneyfen){
            CLICK_TYPE = SecondsTimesClickType.CLICK_NOT_BOTTOM_LOWEST
        }else{
            CLICK_TYPE = SecondsTimesClickType.CLICK_BOTTOM_LOWEST
        }
    }

    //未点击 点击最小goodId 点击非最小goodId 点击订阅
    enum class SecondsTimesClickType{
        NOT_CLICK, CLICK_BOTTOM_LOWEST, CLICK_NOT_BOTTOM_LOWEST, CLICK_SUBSCRIBE
    }
}
