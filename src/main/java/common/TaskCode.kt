package common

import com.lorvoza.lang.movie.bean.TaskViewType

/**
 * The kinds of reward tasks the app knows, by the code the server gives a task (its type and
 * taskCode). A task of another code is not shown. viewType is the row a task of the code takes
 * in the task list: the watch-time task shows its reward nodes.
 */
enum class TaskCode(val code: String, val viewType: TaskViewType = TaskViewType.TASK_VIEW_TYPE_TASK_NORMAL) {
    JUMP_TASK("jump_task"),
    BING_EMAIL_TASK("bind_email"),
    LOGIN_TASK("fb_login_task"),
    NOTIFY_PERMISSION_TASK("open_msg_notify"),
    DAILY_WATCH_AD_TASK("daily_watch_ad"),
    DAILY_RECHARGE_TASK("daily_recharge"),
    WATCH_TIME("watch_time", TaskViewType.TASK_VIEW_TYPE_TASK_NODE),
    INVITE_FRIEND_TASK("invite_friend"),
    SHARE_COMPILATIONS_TASK("share_compilations"),
    WIDGET_TASK("add_widget");

    /** The same as [code]. */
    val value: String
        get() = code
}
