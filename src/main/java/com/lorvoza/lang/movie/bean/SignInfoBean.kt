/*
 * Carries sign-in data (recent rewards, extra award, streak days, ad reward) and can wrap itself
 * as a task-list item.
 */
package com.lorvoza.lang.movie.bean


data class SignInfoBean(
    val latestRewards: List<LatestRewardsBean>? = ArrayList(),
    val extraAwardVO: TaskAwardBean?,
    val continuousSignInDays: Int = 0,
    val signAdStimulateReward:Int,
    val signAdStimulateRewardResult:Boolean,
    val activityCode: String
){
    /**
     * Builds a sign-type view in module sign_in that holds this same bean.
     */
    fun getTaskViewBean(): TaskViewBean {
        return TaskViewBean(type = TaskViewType.TASK_VIEW_TYPE_SIGN,
            taskModule = "sign_in", signBean = this)
    }
}
