/*
 * Click handler that passes its TaskViewBean to a TaskSignAdapter callback picked by kind: 0 goes
 * to checkInAdCallback, while 1, 2 and any other value go to clickCallback.
 */
package app.adapter

import android.view.View
import com.lorvoza.lang.movie.bean.TaskViewBean

class TaskClickAction(private val owner: TaskSignAdapter, private val param: TaskViewBean, private val kind: Int) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> owner.checkInAdCallback.onResult(param)
            2 -> owner.clickCallback.onResult(param)
            1 -> owner.clickCallback.onResult(param)
            else -> owner.clickCallback.onResult(param)
        }
    }
}
