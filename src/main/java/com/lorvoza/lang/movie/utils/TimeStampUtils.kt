/*
 * Formats epoch-millisecond timestamps as date text, checks whether a timestamp falls on today,
 * and splits a duration into hour, minute and second strings. It also strips strings down to a
 * currency symbol or to a number, and hashes text with SHA-256. Each method stands alone with no
 * shared state, except dateStr, which takes its locale from AppConfig.language through
 * LanguageType.
 */
package com.lorvoza.lang.movie.utils

import com.lorvoza.lang.movie.model.LanguageType
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间处理工具类
 */
object TimeStampUtils {

    // 格式化类型
    const val FORMAT_3_24 = "yyyy-MM-dd HH:mm:ss"

    const val FORMAT_3_25 = "MM-dd HH:mm"

    const val FORMAT_3_26 = "MM-dd"

    /**
     * 获取当前时间戳13
     */
    fun getCurrentTimeMillis(): String {
        // Epoch milliseconds as decimal text, which is 13 digits for current times.
        return System.currentTimeMillis().toString()
    }

    /**
     * 日期格式化 时间戳
     */
    fun long4StrDay(time: Long): String {
        // SimpleDateFormat without a locale uses the device's default locale and time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
    }

    /**
     * 按指定格式格式化时间戳，时间为0时使用当前时间
     */
    fun dateStr(time: Long? = 0, format: String): String {
        // A time of 0, including the default argument, is replaced by the current time before
        // formatting.
        val invalidTime = if (time?.toInt() == 0) System.currentTimeMillis() else time
        val sdf = SimpleDateFormat(format, LanguageType.localeFormCode(AppConfig.language))
        return sdf.format(Date(invalidTime!!))
    }

    /**
     * 系统当前日期
     */
    fun getCurrentDateTime(): String {
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        return format.format(date)
    }

    /**
     * 通过时间戳判断是否今天
     */
    fun isTimestampToday(timestamp: Long): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        val todayCalendar = Calendar.getInstance()
        // Each date is packed as year*10000 + month*100 + day, with the month made 1-based. The
        // two timestamps therefore compare equal only when year, month and day of month all match
        // in the default time zone.
        return (calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(
            Calendar.DAY_OF_MONTH
        )) == (todayCalendar.get(Calendar.YEAR) * 10000 + (todayCalendar.get(Calendar.MONTH) + 1) * 100 + todayCalendar.get(
            Calendar.DAY_OF_MONTH
        ))
    }

    /**
     * 提取货币符号：去除数字、逗号和小数点
     */
    fun getCurrency(str: String): String {
        val sb = StringBuilder()
        for (c in str) {
            if (!Character.isDigit(c)) {
                sb.append(c)
            }
        }
        // Digits are dropped first, then commas and dots, so "$1,299.00" yields "$".
        return sb.toString().replace(",", "").replace(".", "")
    }

    /**
     * 去除字符串中除数字和小数点以外的所有字符
     */
    fun getPureNumber(input: String): String {
        // For example, "$1,299.00" becomes "1299.00"; minus signs are removed too.
        return input.replace(Regex("[^\\d.]"), "")
    }

    /**
     * SHA-256 摘要，返回十六进制字符串
     */
    fun getSHA256Str(str: String): String {
        var messageDigest: MessageDigest?
        var encodeStr = ""
        try {
            messageDigest = MessageDigest.getInstance("SHA-256")
            val bytes = messageDigest.digest(str.toByteArray(charset("UTF-8")))
            val stringBuffer = StringBuffer()
            var temp: String
            for (b in bytes) {
                // Masking with 0xFF turns a signed byte into 0..255, and single hex digits are
                // zero-padded, so byte 0x0A gives "0a" and a digest gives 64 characters. If either
                // exception is caught, the empty string is returned.
                temp = Integer.toHexString(b.toInt() and 0xFF)
                if (temp.length < 2) {
                    temp = "0$temp"
                }
                stringBuffer.append(temp)
            }
            encodeStr = stringBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return encodeStr
    }

    /**
     * 计算 时 分 秒
     */
    fun calculateTimeComponents(timestamp: Long): Array<String> {
        // 将毫秒转换为秒
        val seconds = timestamp / 1000

        // 计算时、分、秒
        val hours = (seconds / 3600).toInt()
        var remainingSeconds = seconds % 3600
        val minutes = (remainingSeconds / 60).toInt()
        // Worked example: 3725000 ms is 3725 s, giving 1 hour with 125 s left, then 2 minutes and
        // 5 s, so the result is ["01","02","05"].
        remainingSeconds %= 60

        // 格式化时、分、秒
        val formattedHours: String =
            if (hours >= 99) {
                // Padding to three digits and then stripping leading zeros leaves the plain count,
                // so 150 stays "150" and 1234 stays "1234".
                String.format("%03d", hours)
                    .replaceFirst("^0+(?!$)".toRegex(), "")
            } else {
                String.format("%02d", hours)
            }
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", remainingSeconds.toInt())

        // 返回结果
        return arrayOf(formattedHours, formattedMinutes, formattedSeconds)
    }
}
