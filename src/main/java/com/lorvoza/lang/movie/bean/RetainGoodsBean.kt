package com.lorvoza.lang.movie.bean

/**
 * One offer of the retain (exit) dialog: the goods offered under one payment method.
 */
data class RetainGoodsBean(
    val payMethod: Int = 0,
    val payMethodImgUrl: String = "",
    val payAmountSettingButtonExpandVO: PayAmountSettingButtonExpandVO? = null
)
