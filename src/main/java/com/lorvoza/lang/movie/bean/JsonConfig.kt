/*
 * Holds a displayInterval, defaulting to 0, plus an untyped nullable param.
 */
package com.lorvoza.lang.movie.bean

data class JsonConfig(
 val displayInterval: Int? = 0,  // 弹框的时间间隔
 val param: Any? = null
)
