/*
 * Lists the task codes, each with its string code and a type of 1 or 2, and offers lookup by
 * string plus a map from each string to its declaration position.
 */
package com.lorvoza.lang.movie.model

enum class TaskActivityCode(
    val code: String,
    val type : Int
) {
    fb_login_task("fb_login_task",1),

    open_msg_notify("open_msg_notify",1),

    bind_email("bind_email",1),

    follow_us_meta_homepage("follow_us_meta_homepage",1),

    tiktok_follow_us("tiktok_follow_us",1),

    youtube_follow_us("youtube_follow_us",1),

    join_us_meta_group("join_us_meta_group",1),

    daily_recharge("daily_recharge",2),

    daily_watch_ad("daily_watch_ad",2),

    watch_video("watch_video",2),

    watch_time("watch_time",2),
    ;

    companion object{
        /**
         * Scans every entry and compares exact, case-sensitive strings, so an unknown or
         * differently cased code such as "Bind_email" returns null.
         */
        fun fromCode( code : String) : TaskActivityCode? {
            TaskActivityCode.values().forEach {
                if (it.code == code){
                    return it
                }
            }
            return null
        }
        fun codeOrder(): Map<String, Int> {
            // The index is the declaration position, so fb_login_task maps to 0 and watch_time to
            // 10; moving an entry changes the index of every entry after it.
            return TaskActivityCode.values().mapIndexed { index, taskActivityCode ->  taskActivityCode.code to index }.toMap()
        }
    }

}
