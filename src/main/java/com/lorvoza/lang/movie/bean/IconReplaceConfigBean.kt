/*
 * Holds one tab icon replacement rule: its time window and excluded languages.
 */
package com.lorvoza.lang.movie.bean

import java.util.ArrayList

data class IconReplaceConfigBean(
    var tag: String,  // tab标识符号
    var startTime: Long, // 开始时间
    var endTime: Long, // 结束时间
    var excludeLanguageList: ArrayList<Int>? // 排除的语言
)
