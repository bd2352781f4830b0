/*
 * Gives each task class a fixed Int code: newbie 0, daily 1.
 */
package com.lorvoza.lang.movie.bean

enum class TaskClassType(val type: Int){
    //新手任务
    TASK_CLASS_NEWBIE(0),

    //每日任务
    TASK_CLASS_DAILY(1),
}
