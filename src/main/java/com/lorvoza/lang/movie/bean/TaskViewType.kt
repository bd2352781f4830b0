package com.lorvoza.lang.movie.bean

/**
 * Int codes for task view types, 0 to 4, with default as 0.
 */
enum class TaskViewType(val type: Int){
    TASK_TYPE_DEFAULT(0),
    TASK_TYPE_SIGN(1),
    TASK_TYPE_HEAD(2),
    TASK_TYPE_SCHEDULE(3),
    TASK_TYPE_AD(4);
}
