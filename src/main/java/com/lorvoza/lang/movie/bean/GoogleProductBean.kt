package com.lorvoza.lang.movie.bean

/**
 * A payment template (coin recharge or membership): the goods offered under each payment method.
 */
data class GoogleProductBean(
    val payMethodList: ArrayList<PayMethodBean> = arrayListOf()
)
