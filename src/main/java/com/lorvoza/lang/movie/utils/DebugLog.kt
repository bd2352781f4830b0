package com.lorvoza.lang.movie.utils

import android.util.Log

/** A debug-level log line under [tag]. */
fun DebugLog(tag: String, msg: String) {
    Log.d(tag, msg)
}
