/*
 * Formats strings, timestamps and counts for display. Most count formatters divide by 1000, a
 * million or a billion and pass the result to formatStringAsFixed, which uses Locale.US so the
 * decimal separator is always a dot.
 */
package com.lorvoza.lang.utils.other

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {

    fun formatByUs(format: String, vararg args: Any): String {
        return String.format(Locale.US, format, *args)
    }

    /**
     * 提取非数字字符（去掉数字、逗号和小数点）
     */
    fun getCurrency(str: String): String {
        var str1 = StringBuilder()
        val length = str.length
        for (i in 0 until length) {
            val charAt = str[i]
            if (!Character.isDigit(charAt)) {
                str1.append(charAt)
            }
        }
        // Digits are dropped first, then commas and dots; e.g. "$1,234.50" gives "$", while
        // letters and spaces survive.
        return str1.toString().replace(",", "").replace(".", "");
    }

   fun getPureNumber(input: String): String {
        // Keeps only digits and dots, e.g. "$1,234.50" gives "1234.50".
        return input.replace(Regex("[^\\d.]"), "")
    }


    /**
     * 格式化时间
     */
    fun formatTimestamp(timestamp: Long): String {
        // The timestamp is epoch milliseconds, rendered in the device's default time zone and
        // locale.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = java.util.Date(timestamp)
        return sdf.format(date)
    }

    fun formatPostNum(num: Int): String {
        var finallyString = ""
        // Strictly above 1000, so 1000 prints as "1000" and 1001 as "1.0k".
        if (num > 1000) {
            finallyString = formatStringAsFixed(num = num / 1000.0, format = 1) + "k"
        } else {
            finallyString = num.toString()
        }
        return finallyString
    }

    /**
     * 点赞数转化
     */
    fun formatLikeNum(num: Int): String {
        // Always divides by 1000 and appends k, e.g. 1500 gives "1.5k".
        return formatStringAsFixed(num = num / 1000.0, 1) + "k"
    }

    /**
     * 数量转化
     */
    fun formatAccountDataNum(num: Int?): String {
        // Null gives "0", and negative numbers fall into the first branch and print unchanged.
        num ?: return "0"
        if (num < 1000) {
            return "$num"
        } else if (num in 1000..999999) {
            return formatStringAsFixed(num = num / 1000.0, 1) + "k"
        } else if (num in 1000000..999999999) {
            return formatStringAsFixed(num = num / 1000000.0, 1) + "M"
        } else if (num >= 1000000000) {
            return formatStringAsFixed(num = num / 1000000000.0, 1) + "B"
        }

        return "0"
    }

    /**
     * 相关帖子数量转化
     */
    fun formatRelatedPostNum(num: Int): String {
        if (num < 100) {
            return "Fewer than 100"
        } else if (num < 500) {
            return "100+"
        } else if (num < 1000) {
            return "500+"
        } else if (num < 5000) {
            return "1000+"
        } else if (num < 10000) {
            return "5000+"
        } else if (num in 10000..999999) {
            // Two decimals here, e.g. 25000 gives "25.00k".
            return formatStringAsFixed(num = num / 1000.0, format = 2) + "k"
        } else if (num in 1000000..999999999) {
            return formatStringAsFixed(num = num / 1000000.0, format = 2) + "M"
        } else if (num >= 1000000000) {
            return formatStringAsFixed(num = num / 1000000000.0, format = 2) + "B"
        }
        return "0"
    }

    /**
     * double 保留位数转换
     */
    fun formatStringAsFixed(num: Double, format: Int): String {
        //保留小数点后位数
        return String.format(Locale.US, "%." + format + "f", num)
    }


    /**
     * 数字缩写格式化（K、M、B、T）
     */
    fun formatNumber(number: Int): String {
        val units = charArrayOf(' ', 'K', 'M', 'B', 'T')
        var index = 0
        var adjustedNumber = number.toDouble()

        // Comparing with 999.95 rather than 1000 moves values that would round to 1000.0 up a
        // unit, e.g. 999960 gives "1.0M" rather than "1000.0K".
        while (adjustedNumber >= 999.95) {
            adjustedNumber /= 1000
            index++
        }

        // Unlike the other helpers, this one formats with the default locale. Values below 999.95
        // print as the plain integer.
        return if (index != 0) {
            "%.1f%s".format(adjustedNumber, units[index])
        } else {
            number.toString()
        }
    }



}
