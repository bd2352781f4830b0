/*
 * Drives the follow-up calls once task status arrives: invoke starts getWatchH5AdTask and then
 * getSignInfo. When the H5 ad callback fires, the companion chain passes the same status bean and
 * the caller's optional callback on to getTaskInfo.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.TaskStatusBean

/**
 * 任务状态拉取成功后的后续调用 Handler。
 *
 * 描述：
 * 1. 调用 [RewardsModel.getWatchH5AdTask]，其回调中以 taskStatusBean 调用 [RewardsModel.getTaskInfo]；
 * 2. 调用 [RewardsModel.getSignInfo]。
 */
internal class TaskStatusHandler(
    private val model: RewardsModel,
    private val callback: Callback<Boolean>?,
) : (TaskStatusBean?) -> Unit {
    /**
     * getSignInfo does not wait for the H5 ad callback; only getTaskInfo waits for it to fire.
     */
    override fun invoke(bean: TaskStatusBean?) {
        // 先拉取 H5 广告任务，完成后刷新任务列表
        model.getWatchH5AdTask(Callback<Void?> { onTaskStatusRefreshed(model, bean, callback, it) })

        // 刷新签到信息
        model.getSignInfo()
    }

    private companion object {
        private fun onTaskStatusRefreshed(
            model: RewardsModel,
            bean: TaskStatusBean?,
            callback: Callback<Boolean>?,
            ignored: Void?
        ) {
            refreshTaskInfo(model, bean, callback, ignored)
        }

        private fun refreshTaskInfo(
            model: RewardsModel,
            bean: TaskStatusBean?,
            callback: Callback<Boolean>?,
            ignored: Void?
        ) {
            // bean may be null and is passed on unchanged.
            model.getTaskInfo(bean, callback)
        }
    }
}
