/*
 * Stateless helpers for list adapters and views. They forward binds to an ItemBinder, build
 * RelativeLayout params, join strings, fill maps and log errors. Several methods take their
 * arguments in a different order from the order they use them, so callers must match by name, not
 * by position.
 */
package util2

import adapter.ItemBinder
import android.util.Log
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import matcher.ElementMatcher
import model.Element

object ViewUtils{
    /**
     * Only i and obj are handed to delegate.onBind with the holder.
     */
    fun bindDelegate(delegate: ItemBinder, holder: RecyclerView.ViewHolder, i: Int, obj: Any?, obj2: List<Any>) {
        delegate.onBind(holder, i, obj)
    }

    fun onViewAttached(holder: RecyclerView.ViewHolder) {
    }

    fun onViewDetached(holder: RecyclerView.ViewHolder) {
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

    fun onFailedToRecycle(holder: RecyclerView.ViewHolder) {
    }

    /**
     * rule is a RelativeLayout verb, such as ALIGN_PARENT_BOTTOM, and is added with no anchor
     * view. w and h can be sizes or the MATCH_PARENT and WRAP_CONTENT constants.
     */
    fun createRelativeParams(w: Int, h: Int, rule: Int) : RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(w, h)
        layoutParams.addRule(rule)
        return layoutParams
    }

    /**
     * The output order is prefix, w, middle, h, suffix, so (320, 240, "", "x", "") gives
     * "320x240".
     */
    fun buildString(w: Int, h: Int, prefix: String, middle: String, suffix: String) : String {
        return StringBuilder(prefix).append(w).append(middle).append(h).append(suffix).toString()
    }

    fun concat2(first: String, second: String) : String {
        return StringBuilder(first).append(second).toString()
    }

    fun concat5(part1: String, part2: String, part3: String, part4: String, part5: String) : String {
        return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5).toString()
    }

    /**
     * w is stored under key1 and h under key2, each boxed as Integer. If the two keys are equal, h
     * overwrites w.
     */
    fun putIntEntries(w: Int, map: HashMap<String, Any>, key1: String, h: Int, key2: String) {
        map[key1] = w
        map[key2] = h
    }

    /**
     * msg2 follows msg1 directly, with no separator between them.
     */
    fun logError(msg1: String, msg2: String, tag: String) {
        val logMsg = StringBuilder(msg1).append(msg2).toString()
        Log.e(tag, logMsg)
    }

    /**
     * Appends in place and returns nothing, so ("id=", 42, ";") adds "id=42;" to sb.
     */
    fun appendWithNumber(sb: StringBuilder, prefix: String, number: Long, suffix: String) {
        sb.append(prefix)
        sb.append(number)
        sb.append(suffix)
    }

    /**
     * A null value1 is stored as a null entry. If key1 equals key2, value2 overwrites it.
     */
    fun putIntegerEntries(map: HashMap<String, Any?>, key1: String, value1: Int?, value2: Int, key2: String) {
        map[key1] = value1
        map[key2] = value2
    }

    /**
     * The result is whatever the matcher's matches returns for receiver2.
     */
    fun invokeChecked(identityHashCode: ElementMatcher, methodName: String, receiver: Element, methodName2: String, receiver2: Element) : Boolean {
        return identityHashCode.matches(receiver2)
    }
}
