/*
 * Holds the state of one task-list row and works out reward progress for daily watch tasks. The
 * config's activity code picks the source of the watch value: the video count for watch_video, or
 * watched seconds turned into minutes for watch_time. That value is compared with the config's
 * node amounts to find the reward points reached. Points already received are then removed to
 * choose the next one to claim. Any other code gives a watch value of 0 and an empty received
 * list.
 */
package com.lorvoza.lang.movie.bean

import com.lorvoza.lang.movie.model.TaskActivityCode
import com.lorvoza.lang.movie.utils.IEntity

/**
 * @Description:  任务栏
 */
data class TaskListBean(var type: TaskViewType = TaskViewType.TASK_TYPE_DEFAULT, var headType: TaskClassType = TaskClassType.TASK_CLASS_NEWBIE,
                        var title: String = "", var intro: String = "",var subIntro: String = "", var endUnit: String = "",
                        var imageId: Int = 0, var btnStatus: TaskBtnStatus = TaskBtnStatus.TASK_BTN_STATUS_GO,
                        var signInfoBean: SignInfoBean? = null, var dailyTaskConfig:RewardsConfigBean? = null
                        , var dailyRechargeTask: DailyRechargeBean?=null, var dailyWatchAdTask: DailyWatchAdBean?=null
                        , var watchVideoTask: DailyWatchVideoTaskBean? = null, var watchTimeTask: DailyWatchTimeBean? = null
                        , var taskStatusBean:TaskStatusBean?=null
                        , var isBottom: Boolean = false, var progress: String = ""
                        ,var listWatchAd:List<TaskAdEntity>?=null
, var isExpandAd : Boolean = false) : IEntity{

        /**
         * Gives each node's amount in config order, or an empty list when the config or its
         * nodeList is null.
         */
        fun getAllNoteList():List<Int> = dailyTaskConfig?.nodeList?.map { it.amount }?: emptyList()

        fun getHasReceiveList():List<Int> = if (dailyTaskConfig?.activityCode== TaskActivityCode.watch_video.code){
                watchVideoTask?.hasReceivedPoints?:emptyList()
        }else if(dailyTaskConfig?.activityCode== TaskActivityCode.watch_time.code){
                watchTimeTask?.hasReceivedPoints?:emptyList()
        } else{
              emptyList()
        }

        fun getReceiveList():List<Int> {
                 // A node counts as reached when its amount is at most the current watch value;
                 // for example, nodes 10, 30 and 60 with a value of 35 give [10, 30].
                 var result = dailyTaskConfig?.nodeList?.filter { it.amount <=getWatchValue() }?.map { it.amount}
                 return result?:emptyList()
        }

        fun getReceivedPoint():Int {
                // Takes the first reached amount that is not yet received, or 0 if none is left;
                // for example, reached [10, 30] with received [10] gives 30.
                return getReceiveList().filter {
                    !getHasReceiveList().contains(it)
                }.distinct().firstOrNull()?:0
        }

        fun getWatchValue(): Int {
                var result = 0
                if (dailyTaskConfig?.activityCode== TaskActivityCode.watch_video.code){
                        result = watchVideoTask?.watchVideoNum?:0
                }else if(dailyTaskConfig?.activityCode== TaskActivityCode.watch_time.code){
                        // Integer division drops the remainder, so 150 seconds count as 2 minutes.
                        result = watchTimeTask?.watchVideoTime?.div(60) ?: 0
                }
                return result
        }

        fun isWatchTime():Boolean{
                return dailyTaskConfig?.activityCode== TaskActivityCode.watch_time.code
        }
}
