package ui

import android.view.View
import views.onClick

/** Hands each click on this view, with the view, on to [action] (see views.onClick). */
fun View.setOnClick(action: (Any?) -> Any?) = onClick(action)
