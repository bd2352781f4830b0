/*
 * Static helpers: one appends an id and a separator to a caller's builder and returns all of its
 * text, one formats with a leading slice of an argument array, one makes a list guarded by a lock.
 */
package com.bytedance.sdk.component.EO.IlO

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Locale

/**
 * 工具类杂函数
 */
object a_2 {

    @JvmStatic
    fun p(key: StringBuilder, id: Int?, split: Char): String {
        key.append(id)
        key.append(split)
        return key.toString()
    }

    @JvmStatic
    fun r(param: Array<Any?>, rangeTo: Int, locale: Locale?, format: String, resultExpression: String?): String {
        // Only the first rangeTo arguments reach the format; a rangeTo past the array's end pads
        // with nulls, so two arguments with rangeTo 3 give a null third argument.
        return String.format(locale, format, *Arrays.copyOf(param, rangeTo))
    }

    @JvmStatic
    fun <T> t() : MutableList<T> {
        return Collections.synchronizedList(ArrayList<T>())
    }
}
