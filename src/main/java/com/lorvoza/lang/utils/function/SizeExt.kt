package com.lorvoza.lang.utils.function

import com.blankj.utilcode.util.SizeUtils

/** This many dp in pixels. */
fun Number.dp2px(): Int = SizeUtils.dp2px(toFloat())

@JvmName("dp2pxOf")
fun dp2px(dp: Number): Int = dp.dp2px()
