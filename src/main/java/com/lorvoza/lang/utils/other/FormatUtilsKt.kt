/*
 * Adds a click listener that ignores clicks arriving within 500 ms of the last accepted one. Each
 * listener keeps its own timestamp, unlike the shared one in FastUtils.
 */
@file:JvmName("FormatUtilsKt")

package com.lorvoza.lang.utils.other

import android.view.View

fun View.setOnSingleClickListener(onSingleClick: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strictly greater, so a click exactly 500 ms later is dropped.
            if (currentTime - lastClickTime > MIN_CLICK_INTERVAL) {
                lastClickTime = currentTime
                onSingleClick(v)
            }
        }
    })
}

private const val MIN_CLICK_INTERVAL: Long = 500
