/*
 * Wraps the list of task modules, which is mutable and never null.
 */
package com.lorvoza.lang.movie.bean

data class TaskModuleList(
    val taskModuleList: MutableList<TaskModuleBean>
)
