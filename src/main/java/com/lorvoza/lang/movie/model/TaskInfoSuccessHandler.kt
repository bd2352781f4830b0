/*
 * Builds or refreshes the model's task list from a daily task response, then publishes it to
 * taskInfoLiveData and reports true to the optional callback. Configs are kept only when
 * TaskActivityCode recognises their code, and are sorted by codeOrder. When the list has no header
 * row yet, it appends headers and task rows after whatever rows are already there; otherwise it
 * rewrites the data on the rows already present. A null response or a null config changes nothing
 * and calls nothing back.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.DailyTaskBean
import com.lorvoza.lang.movie.bean.TaskClassType
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskStatusBean
import com.lorvoza.lang.movie.bean.TaskViewType

/**
 * 获取任务信息请求完成
 */
internal class TaskInfoSuccessHandler(private val model: RewardsModel,
                                      private val callback: Callback<Boolean>?,
                                      private val taskStatus: TaskStatusBean?,
) : (DailyTaskBean?) -> Unit {

    override fun invoke(data: DailyTaskBean?) {
        if (data == null || data.dailyTaskConfig == null) {
            // failed
        } else {
            // success
            val list = data.dailyTaskConfig?.filter {
                (TaskActivityCode.fromCode(it.activityCode) != null)
            }?.sortedBy {
                // A code that is missing from codeOrder gives a null key, and sortedBy puts null
                // keys first.
                TaskActivityCode.codeOrder()[it.activityCode]
            }!!

            val headerData = model.taskInfoList.firstOrNull { it.type == TaskViewType.TASK_TYPE_HEAD }
            // In the refresh branch, tasks that are new in the response get no row, because only
            // the existing rows are visited.
            if (headerData == null) {
                // 填充列表
                var headType = TaskClassType.TASK_CLASS_NEWBIE
                var newbie = false
                var daily = false
                // For example, sorted types 1, 1, 2 give a newbie header, a row, a row, a daily
                // header and a row, and the three rows carry headType NEWBIE, NEWBIE and DAILY.
                list.forEach {
                    if (!newbie) {
                        val type = TaskActivityCode.fromCode(it.activityCode)?.type
                        if (type == 1) {
                            // 新手任务
                            headType = TaskClassType.TASK_CLASS_NEWBIE
                            // Only the newbie header carries taskStatus.
                            model.taskInfoList.add(TaskListBean(TaskViewType.TASK_TYPE_HEAD, headType, taskStatusBean = taskStatus))

                            newbie = true
                        }
                    }
                    if (!daily) {
                        val type = TaskActivityCode.fromCode(it.activityCode)?.type
                        if (type == 2) {
                            // 日常任务
                            headType = TaskClassType.TASK_CLASS_DAILY
                            model.taskInfoList.add(TaskListBean(TaskViewType.TASK_TYPE_HEAD, headType))

                            daily = true
                        }
                    }
                    // Every row shares the response-wide ad, recharge, video and time task
                    // objects, plus the taskStatus that was passed in.
                    val taskData = TaskListBean().apply {
                        dailyTaskConfig = it
                        taskStatusBean = taskStatus
                        dailyWatchAdTask = data.dailyWatchAdTask
                        dailyRechargeTask = data.dailyRechargeTask
                        watchVideoTask = data.watchVideoTask
                        watchTimeTask = data.watchTimeTask
                        this.headType = headType
                    }
                    // 根据任务 code 设置 group viewType
                    if (it.activityCode == TaskActivityCode.watch_video.code
                        || it.activityCode == TaskActivityCode.watch_time.code) {
                        // 任务进度条
                        taskData.type = TaskViewType.TASK_TYPE_SCHEDULE
                        model.taskInfoList.add(taskData)
                    } else {
                        taskData.type = TaskViewType.TASK_TYPE_DEFAULT
                        model.taskInfoList.add(taskData)
                    }
                }
            } else {
                // 更新列表数据
                model.taskInfoList.forEach {
                    // 添加更新数据
                    if ((it.type == TaskViewType.TASK_TYPE_DEFAULT) || (it.type == TaskViewType.TASK_TYPE_SCHEDULE)) {
                        // 更新任务数据
                        val taskData = list.firstOrNull { task -> task.activityCode == it.dailyTaskConfig?.activityCode }
                        // A row whose code is gone from the filtered list keeps its old config but
                        // still takes the new shared data below.
                        if (taskData != null) {
                            it.dailyTaskConfig = taskData
                        }
                        it.taskStatusBean = taskStatus
                        it.dailyWatchAdTask = data.dailyWatchAdTask
                        it.dailyRechargeTask = data.dailyRechargeTask
                        it.watchVideoTask = data.watchVideoTask
                        it.watchTimeTask = data.watchTimeTask
                    }
                }
            }
            // Reassigning the same list instance still notifies observers, because LiveData
            // dispatches on every set, and the in-place refresh relies on this.
            model.taskInfoLiveData.value = model.taskInfoList
            // Only the success path calls back, and it always passes true.
            callback?.onResult(true)
        }
    }
}
