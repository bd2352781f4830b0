package common

import com.lorvoza.lang.utils.other.FormatUtils

/** A count as shown on a cover: 999, 1.5k, 2.5M, 1.0B. */
fun Int.formatCount(): String = FormatUtils.formatAccountDataNum(this)
