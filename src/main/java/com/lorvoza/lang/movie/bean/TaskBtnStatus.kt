/*
 * Gives each task button state a fixed Int code, 0 to 2.
 */
package com.lorvoza.lang.movie.bean

enum class TaskBtnStatus(val type: Int) {
    //前往完成
    TASK_BTN_STATUS_GO(0),

    //待领取
    TASK_BTN_STATUS_BONUS(1),

    TASK_BTN_STATUS_DONE(2)
}
