/*
 * Holds one shared string constant whose value matches its own name.
 */
package com.lorvoza.lang.movie.common

object FlowConst {
    const val REFRESH_HOME_HISTORY = "REFRESH_HOME_HISTORY"
}
