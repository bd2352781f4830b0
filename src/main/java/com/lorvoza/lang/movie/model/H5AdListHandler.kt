/*
 * Keeps the ad entry of RewardsModel's task list in step with a fetched H5 ad list by changing the
 * shared taskInfoList in place. It then calls callback.onResult(null) after either branch.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.api.Callback
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskViewType

/**
 * H5 广告列表拉取成功后的任务列表变更 Handler。
 *
 * 描述：
 * 1. 在 [RewardsModel.getTaskInfoList] 中查找 TASK_TYPE_AD 类型条目；
 * 2. 若广告列表非空且已找到：更新该条目的 listWatchAd；
 * 3. 若广告列表非空但未找到：在首条之后（index=1）插入新的广告条目；
 * 4. 若广告列表为空：移除已存在的广告条目；
 * 5. 调用 callback.onResult(null)。
 */
internal class H5AdListHandler(
    private val model: RewardsModel,
    private val callback: Callback<Void?>,
) : (List<TaskAdEntity>?) -> Unit {
    override fun invoke(list: List<TaskAdEntity>?) {
        // A null list is handled like an empty one, and only the first TASK_TYPE_AD entry found is
        // removed.
        if (list.isNullOrEmpty()) {
            // 广告列表为空：移除已存在的广告条目
            model.taskInfoList.find { it.type == TaskViewType.TASK_TYPE_AD }?.let {
                model.taskInfoList.remove(it)
            }
        } else {
            // 广告列表非空：查找或插入 TASK_TYPE_AD 条目
            val existing = model.taskInfoList.find { it.type == TaskViewType.TASK_TYPE_AD }
            // Inserting at index 1 needs at least one entry already in the list; for example, [A,
            // B] becomes [A, AD, B]. Each branch stores its own mutable copy of the incoming list.
            if (existing == null) {
                // 在首条之后插入新广告条目
                model.taskInfoList.add(1, TaskListBean(type = TaskViewType.TASK_TYPE_AD, listWatchAd = list.toMutableList()))
            } else {
                // 更新已存在广告条目的广告列表
                model.taskInfoList.find { it.type == TaskViewType.TASK_TYPE_AD }!!.listWatchAd = list.toMutableList()
            }
        }
        callback.onResult(null)
    }
}
