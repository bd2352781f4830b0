package com.lorvoza.lang.movie.bean

/**
 * Int codes for task view types: 0 to 4 for the task list rows, 5 to 11 for the rows of the
 * rewards page; default is 0.
 */
enum class TaskViewType(val type: Int){
    TASK_TYPE_DEFAULT(0),
    TASK_TYPE_SIGN(1),
    TASK_TYPE_HEAD(2),
    TASK_TYPE_SCHEDULE(3),
    TASK_TYPE_AD(4),
    TASK_VIEW_TYPE_SIGN(5),
    TASK_VIEW_TYPE_TITLE(6),
    TASK_VIEW_TYPE_TASK_NORMAL(7),
    TASK_VIEW_TYPE_TASK_NODE(8),
    TASK_VIEW_TYPE_AD_NORMAL(9),
    TASK_VIEW_TYPE_AD_TOP(10),
    TASK_VIEW_TYPE_CHECK_MORE(11);
}
