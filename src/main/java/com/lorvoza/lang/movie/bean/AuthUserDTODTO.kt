/*
 * Holds a user's login profile and works out, when each instance is built, whether the account was
 * created today by the device's calendar.
 */
package com.lorvoza.lang.movie.bean

import java.util.Calendar

data class AuthUserDTODTO(
    val createTime: Long = -1,//创建时间
    val updateTime: Long = -1,//更新时间
    val language: String = "",//语言
    val openId: String = "",//openId
    val city: String = "",//所在城市
    val regist: Boolean = false,//是否已注册
    val province: String = "",//所在省份
    val country: String = "",//所在国家
    val authorizedLogin: Boolean = false,//是否授权登录
    var accreditAccountType: String = "",//授权登录类型
    // 创建日期与今天是同一天即视为新用户
    val isNewUser: Boolean = run {
        val calendar: Calendar =
            Calendar.getInstance().apply {
                timeInMillis = createTime
            }
        val calendarToday: Calendar = Calendar.getInstance()

        /**
         * Year, month and day are compared in the default time zone, so the default createTime of
         * -1 (1969 or 1970) gives false.
         */
        calendar.get(Calendar.YEAR) == calendarToday.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == calendarToday.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendarToday.get(Calendar.DAY_OF_MONTH)
    },//是否新用户
    val thirdPlatformAvatar: String = ""//第三方登录的头像
) {
    // Seven days is 604,800,000 ms; the default createTime of -1 makes this true.
    fun isCreateMoreThan7(): Boolean? = (System.currentTimeMillis() - createTime) > 3600 * 24 * 7 * 1000
}
