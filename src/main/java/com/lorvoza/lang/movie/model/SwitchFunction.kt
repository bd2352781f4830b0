package com.lorvoza.lang.movie.model

import android.view.View
import com.lorvoza.lang.movie.base.UserConfigs

/**
 * One Function1 for small fixed actions; flavor picks the action.
 * 15: the check-in rules icon was tapped; the view goes to the page's click hook, as in TaskAdapter.
 * 20: the interceptor of the language reminder; false lets the dialog close on either button.
 */
class SwitchFunction(val flavor: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (flavor) {
            15 -> {
                UserConfigs.activityViewClick?.onCallback(p1 as View)
                Unit
            }
            else -> false
        }
    }
}
