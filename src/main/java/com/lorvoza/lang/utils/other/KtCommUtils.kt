/*
 * Abbreviates a count with one decimal: 999 gives "999 " with a trailing space, 1500 gives "1.5K"
 * and 2500000 gives "2.5M".
 */
package com.lorvoza.lang.utils.other

object KtCommUtils {
    fun getNumber(i: Int): String {
        var str = ""
        if (i < 1000) {
            str = "$i "
        } else if (i >= 1000000) {
            str = FormatUtils.formatStringAsFixed(i.toDouble() / 1000000.00, 1) + "M"
        } else {
            str = FormatUtils.formatStringAsFixed(i.toDouble() / 1000.toDouble(), 1) + "K"
        }
        return str
    }
}
