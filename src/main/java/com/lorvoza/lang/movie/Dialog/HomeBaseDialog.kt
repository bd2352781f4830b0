/*
 * Base for home dialogs that carry an integer priority and sort ascending by it, e.g. priority 1
 * before 3.
 */
package com.lorvoza.lang.movie.Dialog

import android.content.Context
import com.lorvoza.lang.frame.dialog.BaseDialog

abstract class HomeBaseDialog(context: Context, val priority: Int) : BaseDialog(context),
    Comparable<HomeBaseDialog> {

    public var  context: Context = context


    override fun compareTo(other: HomeBaseDialog): Int {
        return priority-other.priority
    }


}
