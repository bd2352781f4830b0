/*
 * Reacts to results for a rewards task fragment, with action choosing the branch. Action 0 passes
 * the task list on, and 1 runs a non-null task ad. Actions 2 and 3 open the award dialog with a
 * computed reward, for an extra reward or a finished widget task. Any other action shows a sign-in
 * dialog and a toast. A null value ends every branch but 0 with no effect.
 */
package app.foryou

import androidx.datastore.preferences.protobuf.q0_2
import app.bindemail.SignRewardDialog
import app.bindemail.SignSuccessDialog
import app.context.AppUtils
import app.context.ShareHelper
import common.TaskCode
import com.lorvoza.lang.movie.bean.TaskViewType
import app.ui2.ResourceUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.SignSuccessBean
import com.lorvoza.lang.movie.bean.TaskAdEntity
import com.lorvoza.lang.movie.bean.TaskAwardBean
import com.lorvoza.lang.movie.bean.TaskBean
import com.lorvoza.lang.movie.bean.TaskViewBean
import com.lorvoza.lang.movie.model.TaskModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TaskRewardHandler(private val owner: RewardsTaskFragment, private val action: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (action) {
            0 -> {  //任务列表
                owner.submitTaskList(it as MutableList<TaskViewBean>)
            }

            1 -> {
                val taskAd = it as TaskAdEntity?
                if (taskAd != null) {
                    // runTaskAd runs in a fresh scope on the main dispatcher, created for this
                    // call.
                    CoroutineScope(Dispatchers.Main).launch {
                        owner.runTaskAd(taskAd)
                    }
                }
            }

            2 -> {
                val award = it as TaskAwardBean?
                if (award != null && award.existExtraReward) {
                    val taskInfo = award.taskInfoDTO
                    if (taskInfo != null) {
                        val awardCount: Int
                        // Node-type tasks pay the reward of the last node, in list order, whose
                        // nodeValue is at most currentValue, with null counting as 0. For example,
                        // nodes 1, 3, 5 with currentValue 4 pay node 3's reward, and no node
                        // reached gives 0. Other types use the flat reward.
                        if (ShareHelper.getTaskViewType(taskInfo.type) == TaskViewType.TASK_VIEW_TYPE_TASK_NODE) {
                            awardCount = taskInfo.rewardConfig.nodeList?.lastOrNull { i -> i.nodeValue <= (taskInfo.rewardConfig.currentValue ?: 0) }?.reward ?: 0
                        } else {
                            awardCount = taskInfo.rewardConfig.reward
                        }
                        owner.showAwardDialog(awardCount, award, taskInfo.taskCode, "StarShort_Android_WatchDrama", null)
                    }
                }
            }

            3 -> {
                val task = it as TaskBean?
                if (task?.type == TaskCode.WIDGET_TASK.value && task.status == 2) {  //领取完成小问件奖励
                    val awardCount: Int
                    // Same node rule as for the extra reward above.
                    if (ShareHelper.getTaskViewType(task.type) == TaskViewType.TASK_VIEW_TYPE_TASK_NODE) {
                        awardCount = task.rewardConfig.nodeList?.lastOrNull { i -> i.nodeValue <= (task.rewardConfig.currentValue ?: 0) }?.reward ?: 0
                    } else {
                        awardCount = task.rewardConfig.reward
                    }
                    owner.showAwardDialog(awardCount, null, task.taskCode, null, ResourceUtils.getString(R.string.widget_task_reward_title))
                }
            }

            else -> { //签到
                val bean = it as SignSuccessBean?
                if (bean != null && (owner.viewModel as TaskModel).todaySignBean != null) {
                    // VIP members get the success dialog on the current activity with callback
                    // mode 0. Others get the reward dialog with mode 1, shown only while the
                    // fragment has an activity. Either dialog is kept on owner.
                    if (UserConfigs.vipMemberBean.isQBVip) {
                        val currentActivity = q0_2.currentActivity()
                        val dialog = SignSuccessDialog(currentActivity, bean)
                        owner.dialog = dialog
                        dialog.showWithCallback(SignCallback(owner, bean, 0))
                    } else {
                        owner.activity?.let { a ->
                            val dialog = SignRewardDialog(a, bean)
                            owner.dialog = dialog
                            dialog.showSuccess(SignCallback(owner, bean, 1))
                        }
                    }
                    // The toast shows on both paths, even when no reward dialog could open.
                    AppUtils.showToast(ResourceUtils.getString(owner.context, R.string.user_rewards_toast_no_extra, bean.kcoinCount))
                }
            }
        }
    }
}
