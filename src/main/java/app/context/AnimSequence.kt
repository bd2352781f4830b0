/*
 * Starts or resumes a chain of view animations at a given index. Past the end, it wraps to zero
 * when looping or else fires the callback.
 */
package app.context

import android.view.View
import kotlin.jvm.internal.Ref

object AnimSequence {
    // 动画序列执行函数
    fun playSequence(list: ArrayList<CustomAnimBean>, loop: Boolean, callback: (() -> Any?)?, view: View, index: Int) {
        val ref = Ref.IntRef()
        ref.element = index
        // For example, index 3 in a three-item list becomes 0 if looping; an empty list always
        // ends here.
        if (ref.element >= list.size) {
            if (loop && list.isNotEmpty()) ref.element = 0
            else {
                callback?.invoke()
                return
            }
        }
        view.post(AnimTask(view, list, callback, ref, loop))
    }
}
