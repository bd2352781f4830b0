package extensions

import android.view.View
import views.onClick as onViewClick

/** Hands each click on this view, with the view, on to [action] (see views.onClick). */
fun View.onClick(action: (Any?) -> Any?) = onViewClick(action)
