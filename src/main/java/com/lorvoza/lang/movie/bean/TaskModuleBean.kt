/*
 * Carries a single task module name, as listed in TaskModuleList.
 */
package com.lorvoza.lang.movie.bean

data class TaskModuleBean(
    var taskModule: String
)
