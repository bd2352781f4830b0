/*
 * When the sign-in request succeeds, it makes sure the model's task list holds a sign-in row,
 * inserting one at the front if none exists, and then publishes the received info, which may be
 * null.
 */
package com.lorvoza.lang.movie.model

import com.lorvoza.lang.movie.bean.SignInfoBean
import com.lorvoza.lang.movie.bean.TaskListBean
import com.lorvoza.lang.movie.bean.TaskViewType

/**
 * 签到信息请求成功
 *
 *
 * 更新签到数据和列表数据
 */
internal class SignInfoSuccessHandler(private val model: RewardsModel) : (SignInfoBean?) -> Unit {

    override fun invoke(info: SignInfoBean?) {
        // 将签到数据添加到列表头部
        val signTask = model.taskInfoList.firstOrNull { it.type == TaskViewType.TASK_TYPE_SIGN }
        // The check keeps repeated successes from adding duplicate sign-in rows.
        if (signTask == null) {
            model.taskInfoList.add(0, TaskListBean(TaskViewType.TASK_TYPE_SIGN))
        }

        model.signInfoBeanLiveData.value = info
    }
}
